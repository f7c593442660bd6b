package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * AdMob stand-in (InterstitialAd). No ad server here: a load reports failure with code 3 (no fill)
 * on the main looper, and no ad is ever loaded.
 */
public class xz {
  private final Context context;
  private String adUnitId;
  private xs listener;

  public xz(Context context) {
    this.context = context;
  }

  public void a(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void a(xs listener) {
    this.listener = listener;
  }

  public void a(xu request) {
    Log.i("AdMob", "No ad server: no fill for " + adUnitId);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.a(3);
      }
    });
  }

  public boolean a() {
    return false;
  }

  public void b() {
    Log.i("AdMob", "Nothing to show in " + context);
  }
}
