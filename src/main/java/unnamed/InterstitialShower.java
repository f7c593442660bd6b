package unnamed;

import android.content.Context;

/**
 * Shows an interstitial by calling the slot adapter's show with the custom-tabs choice and then
 * showAd. An AdapterException from either call is logged as a warning and not passed to the
 * caller.
 */
final class InterstitialShower implements OverlayListener {

  private final RenderSlot renderer;

  @Override
  public void show(boolean useCustomTabs, Context context) {
    RenderSlot adInstance = renderer;
    try {
      ((MediationAdapter) adInstance.adInstance).show(useCustomTabs);
      ((MediationAdapter) adInstance.adInstance).showAd();
    } catch (AdapterException e) {
      AdLog.warn("Cannot show interstitial.");
    }
  }

  InterstitialShower(RenderSlot renderer) {
    this.renderer = renderer;
  }
}
