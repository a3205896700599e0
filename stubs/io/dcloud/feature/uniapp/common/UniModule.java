// Stand-in for uni-app's module base; the runtime sets mWXSDKInstance before a call.
package io.dcloud.feature.uniapp.common;

import com.taobao.weex.WXSDKInstance;

public class UniModule {
    public WXSDKInstance mWXSDKInstance;
}
