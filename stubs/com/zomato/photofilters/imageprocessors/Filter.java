package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** Photo-filter replacement (Filter): a named colour matrix drawn over a bitmap. */
public class Filter {
  private final String name;
  private final ColorMatrix matrix;

  public Filter(String name, ColorMatrix matrix) {
    this.name = name;
    this.matrix = matrix;
  }

  public String getName() {
    return name;
  }

  /** A new bitmap: the given one drawn through this filter. */
  public Bitmap processFilter(Bitmap bitmap) {
    Bitmap filtered = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Paint paint = new Paint();
    paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    new Canvas(filtered).drawBitmap(bitmap, 0, 0, paint);
    return filtered;
  }
}
