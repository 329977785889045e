/*
 * Stand-in for the WeChat app, which can't be had here. Like WeChat, it sends its answers to the
 * app's entry activities through the OpenSDK's message channel. WeChat Pay is a billing service:
 * this stand-in answers every payment unpaid, cancelled by the user.
 */
package wechat;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WeChatApp {
  private WeChatApp() {}

  /** Sends an answer to the app: a payment's to WXPayEntryActivity, any other to WXEntryActivity. */
  public static void send(Context app, BaseResp resp) {
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    if (resp instanceof PayResp) args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
    args.bundle = bundle;
    MMessageActV2.send(app, args);
  }

  /** Answers a payment request: unpaid, as when the user cancels it. */
  public static void pay(Context app, PayReq req) {
    PayResp resp = new PayResp();
    resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    resp.prepayId = req.prepayId;
    resp.extData = req.extData;
    send(app, resp);
  }
}
