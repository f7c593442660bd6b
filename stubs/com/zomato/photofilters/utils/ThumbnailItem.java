package com.zomato.photofilters.utils;

import android.graphics.Bitmap;
import com.zomato.photofilters.imageprocessors.Filter;

/** Photo-filter replacement (ThumbnailItem): an effect entry's name, bitmap and filter. */
public class ThumbnailItem {
  public String filterName;
  public Bitmap image;
  public Filter filter;
}
