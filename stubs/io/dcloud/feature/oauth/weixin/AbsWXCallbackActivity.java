/*
 * Stand-in for the app runtime's WeChat login and share callback activity, which no registry
 * serves. WeChat starts the app's entry activity with its answer; the OpenSDK checks and decodes
 * the intent, and what it decodes goes on to the part of the runtime that waits for it.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
  /** The runtime's login and share part, which waits for WeChat's answers; the runtime sets it. */
  public static IWXAPIEventHandler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this);
    finish();
  }

  /** The part of the runtime that this activity hands on to. */
  protected IWXAPIEventHandler handler() {
    return handler;
  }

  @Override
  public void onReq(BaseReq req) {
    if (handler() != null) handler().onReq(req);
  }

  @Override
  public void onResp(BaseResp resp) {
    if (handler() != null) handler().onResp(resp);
  }
}
