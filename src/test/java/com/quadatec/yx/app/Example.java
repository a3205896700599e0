/*
 * Drives both modules once on one Activity page and prints each outcome, then sets up both WeChat
 * callbacks; the APK path and the text come from the apk and text system properties.
 */
package com.quadatec.yx.app;

import android.app.Activity;

import com.pribebex.mtchannnel.ReadMTChannelInfo;
import com.priroria.toastplus.ToastPlus;
import com.quadatec.yx.app.wxapi.WXEntryActivity;
import com.quadatec.yx.app.wxapi.WXPayEntryActivity;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Robolectric.setupActivity;

// The runtime's part: a page calls both modules, then WeChat opens both callbacks.
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void start() {
        Activity page = setupActivity(Activity.class);
        // The channel reader takes the APK path from this field.
        page.getApplicationInfo().sourceDir = System.getProperty("apk", "");
        ToastPlus toastPlus = new ToastPlus();
        ReadMTChannelInfo channelInfo = new ReadMTChannelInfo();
        // Both modules share one instance, so the toast and the channel read use the same page
        // context.
        toastPlus.mWXSDKInstance = channelInfo.mWXSDKInstance = new WXSDKInstance(page);
        toastPlus.showToast(System.getProperty("text"));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toastPlus.processData(System.getProperty("text"), data -> System.out.println("callback: " + data));
        System.out.println("channelId: " + channelInfo.channelId());
        System.out.println("WeChat callbacks closed: " + setupActivity(WXEntryActivity.class).isFinishing()
                + ", " + setupActivity(WXPayEntryActivity.class).isFinishing());
    }
}
