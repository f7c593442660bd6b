package unnamed;

import android.view.View;

/** Ad SDK stand-in: an ad view created by the AdTracker the host hands in. */
public interface AdView {
  void setCloseDelay(int closeDelay);

  View getView();

  void setLoaded(boolean loaded);

  void startTracking();

  void markVisible();

  OverlayController getOverlayController();

  /** The overlay shown over the ad view. */
  interface OverlayController {
    void dismiss();
  }
}
