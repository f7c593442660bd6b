/*
 * Forwards an RTB adapter's native load events to the slot's AdCallbacks. On success the ad is
 * stored on the owning RtbNativeAdRenderer before onLoaded is signalled, and that renderer's load
 * reads it from there. Any failure becomes onLoadFailed(0).
 */
package unnamed;

import android.os.RemoteException;

final class RtbNativeAdListener extends NativeAdEventCallback {

  private final RtbNativeAdRenderer owner;

  private RenderSlot<RtbAdapter, AdCallbacks> renderer;

  @Override
  public void onNativeAdLoaded(UnifiedNativeAd nativeAd) throws RemoteException {
    owner.nativeAd = nativeAd;
    renderer.listener.onLoaded();
  }

  @Override
  public void onAdFailedToLoad(String errorString) throws RemoteException {
    renderer.listener.onLoadFailed(0);
  }

  RtbNativeAdListener(RtbNativeAdRenderer owner, RenderSlot renderer) {
    this.owner = owner;
    this.renderer = renderer;
  }
}
