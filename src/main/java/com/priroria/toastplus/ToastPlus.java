/*
 * Exposes two uni-app JS methods: one shows a short toast of the given text, and the other appends
 * a fixed suffix to the request and returns it through the callback.
 */
package com.priroria.toastplus;

import android.app.Activity;
import android.widget.Toast;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.common.UniModule;

public class ToastPlus extends UniModule {

    String result = "";
    JSCallback jsCallback;

    @JSMethod(uiThread = true)
    public void showToast(String value) {
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity) {
            Toast.makeText(mWXSDKInstance.getContext(), value, Toast.LENGTH_SHORT).show();
        }
    }


    @JSMethod(uiThread = true)
    public void processData(String request, JSCallback callBack) {

        this.jsCallback = callBack;

        // When the context is not an Activity, the callback is never invoked.
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity) {

            // For example, "abc" becomes "abc+(处理完成)".
            result = request + "+(处理完成)";
            callBack.invoke(result);
        }


    }


}
