package com.facebook.ads;

import android.content.Context;

/** Facebook Audience Network stand-in: no ad server here, so a load reports no fill on the main looper. */
public class InterstitialAd implements Ad {
  private InterstitialAdListener listener;

  public InterstitialAd(Context context, String placementId) {
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    NativeAd.reportNoFill(this, listener);
  }

  public boolean show() {
    return false;
  }
}
