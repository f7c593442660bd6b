package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo-filter replacement (the effect list): entries added with a(hap); a(Context) gives them
 * with thumbnails, each scaled down and filtered. An entry without a filter gets the identity.
 */
public final class haq {
  private static final int THUMBNAIL = 160;
  private static final List<hap> ITEMS = new ArrayList<>();

  private haq() {}

  public static synchronized void a() {
    ITEMS.clear();
  }

  public static synchronized void a(hap item) {
    ITEMS.add(item);
  }

  public static synchronized List<hap> a(Context context) {
    List<hap> items = new ArrayList<>();
    for (hap item : ITEMS) {
      if (item.c == null) {
        item.c = new hag(item.a, new ColorMatrix());
      }
      if (item.b != null) {
        float scale = Math.min(1f, THUMBNAIL / (float) Math.max(item.b.getWidth(), item.b.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(item.b, Math.max(1, Math.round(item.b.getWidth() * scale)),
            Math.max(1, Math.round(item.b.getHeight() * scale)), true);
        item.b = item.c.a(small);
      }
      items.add(item);
    }
    return items;
  }
}
