package unnamed;

import android.util.Log;

/** Ad SDK stand-in: the SDK's log, written to the Android log. */
public final class AdLog {
  private static final String TAG = "Ads";

  private AdLog() {}

  public static void warn(String message) {
    Log.w(TAG, message);
  }

  public static void error(String message) {
    Log.e(TAG, message);
  }

  public static void warnWithError(String message, Throwable error) {
    Log.w(TAG, message, error);
  }
}
