/*
 * Declares no members, so all payment callback handling comes from AbsWXPayCallbackActivity.
 */
package com.quadatec.yx.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
