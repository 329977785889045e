/*
 * Declares no members; all callback handling is inherited from AbsWXCallbackActivity.
 */
package com.renrinor.www.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
