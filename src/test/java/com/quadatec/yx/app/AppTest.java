/*
 * Robolectric tests of the toast module, channel reader and WeChat callbacks, using module
 * instances whose context is an Activity or the Application, and small built APK files.
 */
package com.quadatec.yx.app;

import android.app.Activity;

import com.pribebex.mtchannnel.ReadMTChannelInfo;
import com.pribebex.mtchannnel.channel.SdkDomain;
import com.priroria.toastplus.ToastPlus;
import com.quadatec.yx.app.wxapi.WXEntryActivity;
import com.quadatec.yx.app.wxapi.WXPayEntryActivity;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Activity page = setupActivity(Activity.class);
    private final WXSDKInstance activity = new WXSDKInstance(page);
    /**
     * Same page, but built on the Application context, for the cases expected to do nothing.
     */
    private final WXSDKInstance application = new WXSDKInstance(page.getApplication());
    private final ToastPlus toastPlus = new ToastPlus();

    @Test
    public void showToastOnAnActivityPageOnly() {
        toastPlus.mWXSDKInstance = application;
        toastPlus.showToast("hello");
        assertEquals(0, ShadowToast.shownToastCount());
        toastPlus.mWXSDKInstance = activity;
        toastPlus.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void processDataAnswersAnActivityPageOnly() {
        StringBuilder answers = new StringBuilder();
        toastPlus.mWXSDKInstance = application;
        toastPlus.processData("abc", answers::append);
        toastPlus.mWXSDKInstance = activity;
        toastPlus.processData("abc", answers::append);
        // Only the activity-page call is expected to answer, with the input plus a fixed suffix.
        assertEquals("abc+(处理完成)", answers.toString());
    }

    @Test
    public void channelIdFromTheChannelFileThenNameFromTheSigningBlock() throws Exception {
        ReadMTChannelInfo channelInfo = new ReadMTChannelInfo();
        SdkDomain domain = SdkDomain.getInstance();
        channelInfo.mWXSDKInstance = activity;
        // The channel reader opens the file named by getApplicationInfo().sourceDir, so this
        // points it at a built APK.
        page.getApplicationInfo().sourceDir = apk("APK Sig Block 42");
        assertEquals("1001", channelInfo.channelId());
        assertEquals("file-account", domain.getChannelName());
        assertEquals("1001", channelInfo.channelId());
        assertEquals("block-account", domain.getChannelName());

        // This 16-byte magic doesn't match, so the block read fails and the earlier name is
        // expected to remain.
        page.getApplicationInfo().sourceDir = apk("no signing block");
        assertEquals("1001", channelInfo.channelId());
        assertEquals("block-account", domain.getChannelName());
    }

    @Test
    public void weChatCallbacksOpenAndClose() {
        assertTrue(setupActivity(WXEntryActivity.class).isFinishing());
        assertTrue(setupActivity(WXPayEntryActivity.class).isFinishing());
    }

    // A channel pair, a block footer with this magic and an empty central directory.
    private static String apk(String magic) throws Exception {
        byte[] json = "{\"promote_account\":\"block-account\"}".getBytes("UTF-8");
        // The 66 bytes are the 8-byte block size, 12-byte pair header, 24-byte footer and 22-byte
        // end record.
        ByteBuffer apk = ByteBuffer.allocate(66 + json.length).order(ByteOrder.LITTLE_ENDIAN);
        // With a JSON of n bytes the pair sits at 8, the footer at 20+n and the end record at
        // 44+n; the absolute put sets its directory offset to 44+n, an empty directory, and leaves
        // its comment length 0.
        apk.putLong(36 + json.length).putLong(4 + json.length).putInt(0x71777777).put(json).putLong(36 + json.length)
                .put(magic.getBytes("UTF-8")).putInt(0x06054b50).putInt(60 + json.length, 44 + json.length);
        return Files.write(Files.createTempFile("channel", ".apk"), apk.array()).toString();
    }
}
