package unnamed;

import android.util.Log;

/** Ad SDK stand-in: traces which SDK helpers an ad uses, in the Android log. */
public final class TraceHelper {
  private static final String TAG = "AdTrace";

  private TraceHelper() {}

  public static void getDeviceUtils() {
    Log.v(TAG, "DeviceUtils");
  }

  public static void getOverlayLauncher() {
    Log.v(TAG, "AdOverlayLauncher");
  }

  public static void getWindowHelper() {
    Log.v(TAG, "AdWindowHelper");
  }
}
