package com.facebook.ads;

/** Facebook Audience Network stand-in: told what happens to an ad. */
public interface AdListener {
  void onError(Ad ad, AdError adError);

  void onAdLoaded(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
