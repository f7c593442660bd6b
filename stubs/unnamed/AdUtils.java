package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** Ad SDK stand-in: wraps a context for an adapter. */
public final class AdUtils {
  private AdUtils() {}

  public static Object wrap(Context context) {
    return new ContextWrapper(context);
  }
}
