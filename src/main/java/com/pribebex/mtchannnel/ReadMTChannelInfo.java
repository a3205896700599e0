/*
 * Exposes the channel id to uni-app JavaScript, running SdkDomain's init with the instance's
 * context on every call before reading it.
 */
package com.pribebex.mtchannnel;

import com.pribebex.mtchannnel.channel.SdkDomain;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class ReadMTChannelInfo extends UniModule {

    /**
     * Runs off the UI thread, and the String it returns goes straight back to the JS caller.
     */
    @UniJSMethod(uiThread = false)
    public String channelId(){

        //读取信息
        SdkDomain.getInstance().init(mWXSDKInstance.getContext());

        return SdkDomain.getInstance().getChannelId();

    }

}
