/*
 * Checks that a WeChat Pay answer goes to WXPayEntryActivity and reaches only the payment handler.
 * Separate Hosts are set as the login and payment handlers so the assertions can tell which one
 * got it.
 */
package com.renrinor.www.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChatApp;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
  @Test
  public void paymentAnswerReachesThePaymentPartOnly() throws Exception {
    Host login = new Host();
    Host payment = new Host();
    // Both static handlers are set here, because this class has no setUp that resets them.
    AbsWXCallbackActivity.handler = login;
    AbsWXPayCallbackActivity.payHandler = payment;
    PayResp paid = new PayResp();
    paid.errCode = BaseResp.ErrCode.ERR_OK;
    paid.prepayId = "prepay-1";
    // Because the answer is a PayResp, send targets WXPayEntryActivity by class name.
    WeChatApp.send(RuntimeEnvironment.getApplication(), paid);

    Activity activity = Host.startNext();

    assertTrue(activity instanceof WXPayEntryActivity);
    PayResp got = (PayResp) payment.received.get(0);
    assertEquals(BaseResp.ErrCode.ERR_OK, got.errCode);
    assertEquals("prepay-1", got.prepayId);
    // An empty login Host shows the answer went through the payment handler alone.
    assertTrue(login.received.isEmpty());
    assertTrue(activity.isFinishing());
  }
}
