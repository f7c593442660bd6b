package com.facebook.ads;

/** Facebook Audience Network stand-in: told what happens to an interstitial. */
public interface InterstitialAdListener extends AdListener {
  void onInterstitialDisplayed(Ad ad);

  void onInterstitialDismissed(Ad ad);
}
