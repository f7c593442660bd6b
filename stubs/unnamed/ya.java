package unnamed;

import android.content.Context;
import android.util.Log;

/** AdMob stand-in (MobileAds): initialising only writes the app id to the log. */
public final class ya {
  private ya() {}

  public static void a(Context context, String appId) {
    Log.i("AdMob", "Initialised with " + appId);
  }
}
