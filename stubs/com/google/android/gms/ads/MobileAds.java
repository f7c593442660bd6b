package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** AdMob stand-in (MobileAds): initialising only writes the app id to the log. */
public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context, String appId) {
    Log.i("AdMob", "Initialised with " + appId);
  }
}
