package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Ad SDK stand-in: holds an ad view in a frame while it renders; cleanup lets it go. */
public final class AdContainer {
  private FrameLayout frame;

  public void attach(Context context, View view) {
    frame = new FrameLayout(context);
    frame.addView(view);
  }

  public void cleanup() {
    if (frame != null) {
      frame.removeAllViews();
      frame = null;
    }
  }
}
