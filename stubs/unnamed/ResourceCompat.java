package unnamed;

import android.content.Context;

/** AndroidX adapter: ContextCompat.getColor under another name (see ey). */
public final class ResourceCompat {
  private ResourceCompat() {}

  public static int getColor(Context context, int colorId) {
    return ey.c(context, colorId);
  }
}
