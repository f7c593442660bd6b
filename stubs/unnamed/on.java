package unnamed;

import android.app.Activity;
import android.content.Context;

/** Glide 3.7.0 adapter: the short library name of Glide.with, leaning on ImageLoader. */
public final class on {
  private on() {}

  public static ImageLoader a(Activity activity) {
    return ImageLoader.with(activity);
  }

  public static ImageLoader b(Context context) {
    return ImageLoader.with(context);
  }
}
