package unnamed;

import android.os.RemoteException;

/** Ad SDK stand-in: told by an RTB adapter whether its ad loaded. */
public abstract class AdEventCallback {
  public abstract void onAdLoaded() throws RemoteException;

  public abstract void onAdFailedToLoad(String errorMessage) throws RemoteException;
}
