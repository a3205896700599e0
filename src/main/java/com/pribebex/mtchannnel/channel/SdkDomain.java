/*
 * Keeps the app's channel id and channel name in one shared, lazily created instance. init stores
 * the context and reads values by key through WalleChannelReader. A non-empty promote_account
 * becomes the channel name. When no channel id is held yet, FileUtil supplies both the id and the
 * name. The getters return null until init has run.
 */
package com.pribebex.mtchannnel.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.pribebex.mtchannnel.channel.sign1.FileUtil;
import com.pribebex.mtchannnel.channel.sign2.WalleChannelReader;

public class SdkDomain {

    public static final String KEY_IP_ADDRESS = "paysdk_address";
    public static final String KEY_SIGNKEY = "paysdk_signkey";
    private static final String TAG = "SdkDomain";
    private static SdkDomain instance;

    /**
     * Creates the instance on the first call and returns that same object afterward, so values set
     * by init persist across callers.
     */
    public static SdkDomain getInstance() {
        if (instance == null) {
            instance = new SdkDomain();
        }
        return instance;
    }

    private SdkDomain() {

    }

    private Context mContext;
    private String channelId;
    private String channelName;

    /**
     * The context must be stored first, because each key lookup below reads mContext.
     */
    public void init(Context context) {
        mContext = context;

        // A null or empty promote_account leaves channelName as it was.
        String account = v2signInfoByKey("promote_account");
        if (!TextUtils.isEmpty(account))
            channelName = account;
        v2signInfoByKey("source_version");
        // Fall back to the channel file when no channel id is known
        if (TextUtils.isEmpty(channelId)) {
            // channelId is set only here, so the first call always falls back to FileUtil. Later
            // calls skip this once channelId is non-empty, so channelName then comes from
            // promote_account, if any.
            FileUtil fileUtil = new FileUtil();
            // On this path, FileUtil's account replaces any name just read from promote_account.
            channelId = fileUtil.getPromoteId();
            channelName = fileUtil.getPromoteAccount();
        }

        Log.e(TAG, channelId+"-"+channelName );
    }

    /**
     * Looks up key through WalleChannelReader using the context saved by init.
     */
    private String v2signInfoByKey(String key) {
        return WalleChannelReader.get(mContext, key);
    }


    // 渠道id
    public String getChannelId() {
        return channelId;
    }

    // 渠道名字
    public String getChannelName() {
        return channelName;
    }

    private String getMetaValue(Context context, String metaKey) {
        String metaValue;
        try {
            metaValue = getAppInfo(context).metaData.getString(metaKey, "");
        } catch (Exception e) {
            metaValue = "";
            Log.w(TAG, metaKey + " is null." + e.toString());
        }
        return metaValue;
    }

    private ApplicationInfo getAppInfo(Context pContext) {
        if (pContext == null)
            return null;
        try {
            return pContext.getPackageManager().getApplicationInfo(pContext.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "package name not found, error:" + e.toString());
            return null;
        }
    }


}
