package unnamed;

import android.content.Context;
import androidx.multidex.MultiDex;

/** Multidex adapter: installs the secondary dex files. */
public final class ContextInstaller {
  private ContextInstaller() {}

  public static void install(Context context) {
    MultiDex.install(context);
  }
}
