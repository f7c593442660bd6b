package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * AdMob stand-in (InterstitialAd). No ad server here: a load reports failure with code 3 (no fill)
 * on the main looper, and no ad is ever loaded.
 */
public class InterstitialAd {
  private final Context context;
  private String adUnitId;
  private AdListener listener;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    Log.i("AdMob", "No ad server: no fill for " + adUnitId);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onAdFailedToLoad(3);
      }
    });
  }

  public boolean isLoaded() {
    return false;
  }

  public void show() {
    Log.i("AdMob", "Nothing to show in " + context);
  }
}
