/*
 * Runs a login, a share and a payment answer through the entry activities in turn and prints one
 * line for each. For each answer it sends through WeChatApp, starts the activity Android resolves,
 * and then print takes the answer that Host received.
 */
package com.renrinor.www.wxapi;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChatApp;

/**
 * The start: WeChat answers a login, a share and a payment, Android starts the entry activity
 * that each names, and one line each tells what the runtime received. Run it with
 * {@code mvn -q test -Dtest=WeChatExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatExample {
  @Test
  public void run() throws Exception {
    Host login = new Host();
    Host payment = new Host();
    AbsWXCallbackActivity.handler = login;
    AbsWXPayCallbackActivity.payHandler = payment;
    Context app = RuntimeEnvironment.getApplication();

    SendAuth.Resp auth = new SendAuth.Resp();
    auth.code = "0a1b2c3d";
    auth.state = "login-42";
    WeChatApp.send(app, auth);
    print("login", Host.startNext(), login);

    // The share answer keeps the default fields of a new SendMessageToWX.Resp.
    WeChatApp.send(app, new SendMessageToWX.Resp());
    print("share", Host.startNext(), login);

    PayReq order = new PayReq();
    order.prepayId = "prepay-2026-7";
    // pay always answers with ERR_USER_CANCEL and copies prepayId, so the payment line shows a
    // cancel code.
    WeChatApp.pay(app, order);
    print("payment", Host.startNext(), payment);
  }

  private static void print(String part, Activity activity, Host runtime) {
    // remove(0) consumes each answer, so the login Host, used for both login and share, again has
    // the new answer at index 0.
    BaseResp resp = (BaseResp) runtime.received.remove(0);
    Class<?> type = resp.getClass();
    // Cutting the package name and its dot keeps nested names whole; for example,
    // com.tencent.mm.opensdk.modelmsg.SendAuth$Resp prints as SendAuth$Resp.
    String line = part + " part received " + type.getName().substring(type.getPackageName().length() + 1)
        + " errCode=" + resp.errCode;
    // Only a login answer carries code and state, so only it adds them.
    if (resp instanceof SendAuth.Resp) {
      line += " code=" + ((SendAuth.Resp) resp).code + " state=" + ((SendAuth.Resp) resp).state;
    }
    System.out.println(line + "; " + activity.getClass().getSimpleName()
        + (activity.isFinishing() ? " finished" : " did not finish"));
  }
}
