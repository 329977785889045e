/*
 * Tests that WeChat answers sent through WeChatApp.send reach the runtime's login and share
 * handler once Android starts the entry activity. Each test first sends, or starts directly, an
 * intent. Host.startNext then builds the activity that intent resolves to, and the test checks
 * what the Host set as handler received and that the activity finished.
 */
package com.renrinor.www.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChatApp;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final Host login = new Host();

  @Before
  public void setUp() {
    // The handler is static, so each test assigns its own fresh Host; that is why received always
    // starts empty and index 0 is the first answer.
    AbsWXCallbackActivity.handler = login;
  }

  @Test
  public void loginAnswerReachesTheRuntimeAndTheActivityFinishes() throws Exception {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "code-1";
    resp.state = "state-1";
    WeChatApp.send(app, resp);

    // send sets no class name for a non-payment answer, so the next assertion checks that it still
    // lands on WXEntryActivity.
    Activity activity = Host.startNext();

    assertTrue(activity instanceof WXEntryActivity);
    SendAuth.Resp got = (SendAuth.Resp) login.received.get(0);
    assertEquals("code-1", got.code);
    assertEquals("state-1", got.state);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void shareAnswerAndCancelledLoginAreHandedOnAsTheyCame() throws Exception {
    SendMessageToWX.Resp share = new SendMessageToWX.Resp();
    share.errCode = BaseResp.ErrCode.ERR_OK;
    SendAuth.Resp cancelled = new SendAuth.Resp();
    cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    // Each send is paired with its own startNext, so the two answers are handled in send order and
    // fill received as share then cancel.
    WeChatApp.send(app, share);
    Host.startNext();
    WeChatApp.send(app, cancelled);
    Host.startNext();

    // A cancelled login is expected to arrive with its errCode unchanged, not dropped.
    assertEquals(2, login.received.size());
    assertTrue(login.received.get(0) instanceof SendMessageToWX.Resp);
    assertEquals(BaseResp.ErrCode.ERR_OK, ((BaseResp) login.received.get(0)).errCode);
    assertTrue(login.received.get(1) instanceof SendAuth.Resp);
    assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, ((BaseResp) login.received.get(1)).errCode);
  }

  @Test
  public void intentNotFromWeChatHandsOnNothing() throws Exception {
    SendAuth.Resp forged = new SendAuth.Resp();
    forged.code = "forged";
    Bundle extras = new Bundle();
    forged.toBundle(extras);
    // This intent carries the answer's bundle but none of the extras send adds, such as the token
    // key, so nothing should be handed on; the activity is still expected to finish.
    app.startActivity(new Intent().setClass(app, WXEntryActivity.class).putExtras(extras)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    Activity activity = Host.startNext();

    assertTrue(login.received.isEmpty());
    assertTrue(activity.isFinishing());
  }
}
