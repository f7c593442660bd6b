/*
 * Forwards an RTB adapter's load events to the slot's AdCallbacks; any failure is reported as
 * onLoadFailed(0), so the adapter's error message is dropped.
 */
package unnamed;

import android.os.RemoteException;

final class RewardedAdListener extends AdEventCallback {

  private RenderSlot<RtbAdapter, AdCallbacks> renderer;

  @Override
  public void onAdLoaded() throws RemoteException {
    renderer.listener.onLoaded();
  }

  @Override
  public void onAdFailedToLoad(String errorMessage) throws RemoteException {
    renderer.listener.onLoadFailed(0);
  }

  RewardedAdListener(RewardedAdRenderer owner, RenderSlot renderer) {
    this.renderer = renderer;
  }
}
