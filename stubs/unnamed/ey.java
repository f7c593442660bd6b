package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** AndroidX adapter: the short library name of ContextCompat. */
public final class ey {
  private ey() {}

  public static int b(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }

  public static int c(Context context, int colorId) {
    return ContextCompat.getColor(context, colorId);
  }
}
