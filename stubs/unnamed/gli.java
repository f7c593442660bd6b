package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import org.json.JSONObject;

/** Realtime-database replacement (DatabaseReference): a path into the local document. */
public final class gli {
  private final String[] path;

  gli(String[] path) {
    this.path = path;
  }

  public gli a(String child) {
    String[] childPath = Arrays.copyOf(path, path.length + 1);
    childPath[path.length] = child;
    return new gli(childPath);
  }

  /**
   * Reads the value at this path once and hands it to the listener on the main looper. Without a
   * connected network the service is not reached, so the listener hears nothing.
   */
  public void a(glu listener) {
    if (!connected()) {
      return;
    }
    JSONObject document = gll.document();
    Handler main = new Handler(Looper.getMainLooper());
    if (document == null) {
      main.post(() -> listener.a(new glg("No database document")));
      return;
    }
    Object value = document;
    for (String key : path) {
      value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
    }
    Object snapshot = value;
    main.post(() -> listener.a(new glf(snapshot)));
  }

  private static boolean connected() {
    ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
