package com.zomato.photofilters;

import android.content.Context;
import android.graphics.ColorMatrix;
import com.zomato.photofilters.imageprocessors.Filter;
import java.util.Arrays;
import java.util.List;

/** Photo-filter replacement (the filter list): a few named filters. */
public final class FilterPack {
  private FilterPack() {}

  /**
   * Four colour-matrix filters here; the library's pack is a larger set of differently named
   * filters.
   */
  public static List<Filter> getFilterPack(Context context) {
    ColorMatrix gray = new ColorMatrix();
    gray.setSaturation(0);
    ColorMatrix sepia = new ColorMatrix();
    sepia.setSaturation(0);
    ColorMatrix tint = new ColorMatrix();
    tint.setScale(1f, 0.85f, 0.6f, 1f);
    sepia.postConcat(tint);
    ColorMatrix invert = new ColorMatrix(new float[] {
        -1, 0, 0, 0, 255,
        0, -1, 0, 0, 255,
        0, 0, -1, 0, 255,
        0, 0, 0, 1, 0});
    ColorMatrix cool = new ColorMatrix();
    cool.setScale(0.8f, 0.9f, 1.2f, 1f);
    return Arrays.asList(new Filter("Grayscale", gray), new Filter("Sepia", sepia), new Filter("Invert", invert), new Filter("Cool", cool));
  }
}
