package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Facebook Audience Network stand-in: the view of a loaded native ad. */
public final class NativeAdView {
  private NativeAdView() {}

  public static View render(Context context, NativeAd nativeAd) {
    TextView view = new TextView(context);
    view.setText(nativeAd.getPlacementId());
    return view;
  }
}
