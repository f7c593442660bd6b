package unnamed;

import android.os.RemoteException;

/** Ad SDK stand-in: told by an RTB adapter whether its native ad loaded. */
public abstract class NativeAdEventCallback {
  public abstract void onNativeAdLoaded(UnifiedNativeAd nativeAd) throws RemoteException;

  public abstract void onAdFailedToLoad(String errorMessage) throws RemoteException;
}
