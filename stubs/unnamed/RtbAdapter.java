package unnamed;

import android.os.RemoteException;

/** Ad SDK stand-in: a real-time-bidding adapter; handed in through a render slot. */
public interface RtbAdapter {
  void setUserId(String userId) throws RemoteException;

  void loadRewarded(String config, String format, String adUnitId, Object context,
      AdEventCallback callback, AdCallbackListener listener) throws RemoteException;

  void loadRtb(String config, String format, String adUnitId, Object context,
      NativeAdEventCallback callback, AdCallbackListener listener) throws RemoteException;

  boolean showRewarded(Object context) throws RemoteException;
}
