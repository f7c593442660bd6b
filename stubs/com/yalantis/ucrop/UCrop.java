package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Cropper replacement (UCrop): collects the source, destination, aspect ratio, maximum size and
 * format, and starts UCropActivity for request REQUEST_CROP.
 */
public final class UCrop {
  public static final int REQUEST_CROP = 69;
  public static final int RESULT_ERROR = 96;
  static final String SOURCE = "ucrop.source";
  static final String OUTPUT = "ucrop.output";
  static final String ERROR = "ucrop.error";
  static final String RATIO_X = "ucrop.ratioX";
  static final String RATIO_Y = "ucrop.ratioY";
  static final String MAX_WIDTH = "ucrop.maxWidth";
  static final String MAX_HEIGHT = "ucrop.maxHeight";
  static final String FORMAT = "ucrop.format";
  private final Intent intent = new Intent();

  private UCrop(Uri source, Uri destination) {
    intent.putExtra(SOURCE, source).putExtra(OUTPUT, destination);
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withAspectRatio(float x, float y) {
    intent.putExtra(RATIO_X, x).putExtra(RATIO_Y, y);
    return this;
  }

  public UCrop withMaxResultSize(int maxWidth, int maxHeight) {
    intent.putExtra(MAX_WIDTH, maxWidth).putExtra(MAX_HEIGHT, maxHeight);
    return this;
  }

  public UCrop withOptions(Options options) {
    // Only the compression format is carried over; the library's options hold many more settings,
    // such as compression quality and the look of the crop screen.
    intent.putExtra(FORMAT, options.format.name());
    return this;
  }

  public void start(Activity activity) {
    activity.startActivityForResult(new Intent(intent).setClass(activity, UCropActivity.class), REQUEST_CROP);
  }

  /** The cropped image's uri. */
  public static Uri getOutput(Intent result) {
    return result.getParcelableExtra(OUTPUT);
  }

  /** Why cropping failed (result code RESULT_ERROR). */
  public static Throwable getError(Intent result) {
    return (Throwable) result.getSerializableExtra(ERROR);
  }

  /** Crop options. */
  public static final class Options {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public void setCompressionFormat(Bitmap.CompressFormat format) {
      this.format = format;
    }
  }
}
