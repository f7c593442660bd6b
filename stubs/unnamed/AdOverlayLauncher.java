package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** Ad SDK stand-in: starts the SDK's overlay activity for an ad; no such activity ships here. */
public final class AdOverlayLauncher {
  public static final String ACTIVITY = "com.google.android.gms.ads.AdActivity";

  private AdOverlayLauncher() {}

  public static void launch(Context context, AdOverlayInfoParcel info, boolean notifyOpened) {
    Intent intent = new Intent().setClassName(context, ACTIVITY)
        .putExtra("url", info.url)
        .putExtra("mediationId", info.mediationId)
        .putExtra("notifyOpened", notifyOpened);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
