package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Facebook Audience Network stand-in: no ad server here, so a load reports no fill on the main looper. */
public class NativeAd implements Ad {
  private final String placementId;
  private AdListener listener;

  public NativeAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    reportNoFill(this, listener);
  }

  public String getPlacementId() {
    return placementId;
  }

  static void reportNoFill(Ad ad, AdListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onError(ad, AdError.NO_FILL);
      }
    });
  }
}
