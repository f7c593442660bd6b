package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Ad SDK stand-in: device checks. */
public final class DeviceUtils {
  private DeviceUtils() {}

  /** Whether the app may draw overlays on this device. */
  public static boolean supportsOverlay(Context context) {
    return Settings.canDrawOverlays(context);
  }
}
