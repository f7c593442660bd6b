package unnamed;

import android.graphics.Bitmap;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** universal-image-loader 1.9.5 adapter: DisplayImageOptions under another name. */
public final class DisplayOptions {
  private DisplayOptions() {}

  /** DisplayImageOptions.Builder; scaleMode is imageScaleType. */
  public static final class Builder {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public Builder cacheInMemory(boolean cache) {
      builder.cacheInMemory(cache);
      return this;
    }

    public Builder considerExifParams(boolean consider) {
      builder.considerExifParams(consider);
      return this;
    }

    public Builder cacheOnDisk(boolean cache) {
      builder.cacheOnDisk(cache);
      return this;
    }

    public Builder bitmapConfig(Bitmap.Config config) {
      builder.bitmapConfig(config);
      return this;
    }

    public Builder scaleMode(ImageScaleType scaleType) {
      builder.imageScaleType(scaleType);
      return this;
    }

    public DisplayImageOptions build() {
      return builder.build();
    }
  }
}
