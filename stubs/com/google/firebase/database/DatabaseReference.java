package com.google.firebase.database;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import org.json.JSONObject;

/** Realtime-database replacement (DatabaseReference): a path into the local document. */
public final class DatabaseReference {
  private final String[] path;

  DatabaseReference(String[] path) {
    this.path = path;
  }

  public DatabaseReference child(String child) {
    String[] childPath = Arrays.copyOf(path, path.length + 1);
    childPath[path.length] = child;
    return new DatabaseReference(childPath);
  }

  /**
   * Reads the value at this path once and hands it to the listener on the main looper. Without a
   * connected network the service is not reached, so the listener hears nothing.
   */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    if (!connected()) {
      return;
    }
    JSONObject document = FirebaseDatabase.document();
    Handler main = new Handler(Looper.getMainLooper());
    if (document == null) {
      main.post(() -> listener.onCancelled(new DatabaseError("No database document")));
      return;
    }
    Object value = document;
    for (String key : path) {
      value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
    }
    Object snapshot = value;
    main.post(() -> listener.onDataChange(new DataSnapshot(snapshot)));
  }

  private static boolean connected() {
    ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
