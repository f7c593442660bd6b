package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Cropper replacement (UCrop): collects the source, destination, aspect ratio, maximum size and
 * format, and starts CropImageActivity for request 69.
 */
public final class gzg {
  static final String SOURCE = "gzg.source";
  static final String OUTPUT = "gzg.output";
  static final String ERROR = "gzg.error";
  static final String RATIO_X = "gzg.ratioX";
  static final String RATIO_Y = "gzg.ratioY";
  static final String MAX_WIDTH = "gzg.maxWidth";
  static final String MAX_HEIGHT = "gzg.maxHeight";
  static final String FORMAT = "gzg.format";
  private final Intent intent = new Intent();

  private gzg(Uri source, Uri destination) {
    intent.putExtra(SOURCE, source).putExtra(OUTPUT, destination);
  }

  public static gzg a(Uri source, Uri destination) {
    return new gzg(source, destination);
  }

  public gzg a(float x, float y) {
    intent.putExtra(RATIO_X, x).putExtra(RATIO_Y, y);
    return this;
  }

  public gzg a(int maxWidth, int maxHeight) {
    intent.putExtra(MAX_WIDTH, maxWidth).putExtra(MAX_HEIGHT, maxHeight);
    return this;
  }

  public gzg a(a options) {
    intent.putExtra(FORMAT, options.format.name());
    return this;
  }

  public void a(Activity activity) {
    activity.startActivityForResult(new Intent(intent).setClass(activity, CropImageActivity.class), 69);
  }

  /** The cropped image's uri. */
  public static Uri a(Intent result) {
    return result.getParcelableExtra(OUTPUT);
  }

  /** Why cropping failed (result code 96). */
  public static Throwable b(Intent result) {
    return (Throwable) result.getSerializableExtra(ERROR);
  }

  /** Crop options. */
  public static final class a {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public void a(Bitmap.CompressFormat format) {
      this.format = format;
    }
  }
}
