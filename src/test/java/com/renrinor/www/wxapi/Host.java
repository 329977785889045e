package com.renrinor.www.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The hosts' parts for the tests and the example: a waiting part of the runtime, and Android. */
final class Host implements IWXAPIEventHandler {
  final List<Object> received = new ArrayList<>();

  @Override
  public void onReq(BaseReq req) {
    received.add(req);
  }

  @Override
  public void onResp(BaseResp resp) {
    received.add(resp);
  }

  /** Does Android's part: resolves the intent last sent through the app's manifest and starts the activity it names. */
  static Activity startNext() throws ClassNotFoundException {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = shadowOf(app).getNextStartedActivity();
    ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
    if (!info.exported) throw new SecurityException(info.name + " is not exported");
    return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
  }
}
