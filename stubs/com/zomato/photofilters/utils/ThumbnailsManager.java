package com.zomato.photofilters.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import com.zomato.photofilters.imageprocessors.Filter;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo-filter replacement (the effect list): entries added with addThumb; processThumbs gives them
 * with thumbnails, each scaled down and filtered. An entry without a filter gets the identity.
 */
public final class ThumbnailsManager {
  private static final int THUMBNAIL = 160;
  private static final List<ThumbnailItem> ITEMS = new ArrayList<>();

  private ThumbnailsManager() {}

  public static synchronized void clearThumbs() {
    ITEMS.clear();
  }

  public static synchronized void addThumb(ThumbnailItem item) {
    ITEMS.add(item);
  }

  /**
   * The context is unused: thumbnails get a fixed 160-pixel longest side, where the library takes
   * its thumbnail size from its resources.
   */
  public static synchronized List<ThumbnailItem> processThumbs(Context context) {
    List<ThumbnailItem> items = new ArrayList<>();
    for (ThumbnailItem item : ITEMS) {
      if (item.filter == null) {
        item.filter = new Filter(item.filterName, new ColorMatrix());
      }
      if (item.image != null) {
        float scale = Math.min(1f, THUMBNAIL / (float) Math.max(item.image.getWidth(), item.image.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(item.image, Math.max(1, Math.round(item.image.getWidth() * scale)),
            Math.max(1, Math.round(item.image.getHeight() * scale)), true);
        item.image = item.filter.processFilter(small);
      }
      items.add(item);
    }
    return items;
  }
}
