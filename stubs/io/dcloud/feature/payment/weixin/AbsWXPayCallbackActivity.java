/*
 * Stand-in for the app runtime's WeChat Pay callback activity, which no registry serves. It
 * handles WeChat's intent as the login one does, but hands the decoded PayResp to the payment part.
 */
package io.dcloud.feature.payment.weixin;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
  /** The runtime's payment part, which waits for WeChat Pay's result; the runtime sets it. */
  public static IWXAPIEventHandler payHandler;

  @Override
  protected IWXAPIEventHandler handler() {
    return payHandler;
  }
}
