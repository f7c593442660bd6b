package unnamed;

import android.content.Context;

/** Ad SDK stand-in: shows an ad's overlay. */
public interface OverlayListener {
  void show(boolean useCustomTabs, Context context);
}
