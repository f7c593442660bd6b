/*
 * Shows a rewarded ad through the slot's RtbAdapter, using the context passed to show. The
 * callback is notified only when the adapter reports true. A false result is logged as an error
 * and a RemoteException as a warning, and neither reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

final class RewardedShowCallback implements OverlayListener {

  private final RenderSlot renderer;

  private final RewardedCallback callback;

  @Override
  public void show(boolean useCustomTabs, Context context) {
    RenderSlot adInstance = renderer;
    RewardedCallback owner = callback;
    try {
      if (((RtbAdapter) adInstance.adInstance).showRewarded(AdUtils.wrap(context))) {
        owner.notifyShown();
      } else {
        AdLog.error("Cannot show interstitial.");
      }
    } catch (RemoteException re) {
      AdLog.warnWithError("Cannot show interstitial.", re);
    }
  }

  RewardedShowCallback(RenderSlot renderer, RewardedCallback callback) {
    this.renderer = renderer;
    this.callback = callback;
  }
}
