package com.google.android.gms.ads.internal.overlay;

import unnamed.AdOverlayParams;
import unnamed.AdView;
import unnamed.ViewFactory;

/** Ad SDK stand-in: what the SDK's overlay activity is started with. */
public final class AdOverlayInfoParcel {
  public final Object listener;
  public final Object renderedAd;
  public final Object clickListener;
  public final AdView adView;
  public final int orientation;
  public final ViewFactory viewFactory;
  public final String overlayData;
  public final AdOverlayParams params;
  public final String url;
  public final String mediationId;

  /**
   * Only holds its fields; unlike the SDK's class, which is a parcelable, it cannot be put into an
   * intent.
   */
  public AdOverlayInfoParcel(Object listener, Object renderedAd, Object clickListener, AdView adView,
      int orientation, ViewFactory viewFactory, String overlayData, AdOverlayParams params,
      String url, String mediationId) {
    this.listener = listener;
    this.renderedAd = renderedAd;
    this.clickListener = clickListener;
    this.adView = adView;
    this.orientation = orientation;
    this.viewFactory = viewFactory;
    this.overlayData = overlayData;
    this.params = params;
    this.url = url;
    this.mediationId = mediationId;
  }
}
