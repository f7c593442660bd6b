package unnamed;

import android.content.Context;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** universal-image-loader 1.9.5 adapter: ImageLoaderConfiguration under another name. */
public final class ImageLoaderSettings {
  private ImageLoaderSettings() {}

  /** ImageLoaderConfiguration.Builder. */
  public static final class Builder {
    private final ImageLoaderConfiguration.Builder builder;

    public Builder(Context context) {
      builder = new ImageLoaderConfiguration.Builder(context);
    }

    public Builder threadPriority(int priority) {
      builder.threadPriority(priority);
      return this;
    }

    public Builder denyCacheMultipleSizes() {
      builder.denyCacheImageMultipleSizesInMemory();
      return this;
    }

    public Builder memoryCache(MemoryCache cache) {
      builder.memoryCache(cache);
      return this;
    }

    public Builder diskCache(DiskCache cache) {
      builder.diskCache(cache);
      return this;
    }

    public Builder defaultDisplayOptions(DisplayImageOptions options) {
      builder.defaultDisplayImageOptions(options);
      return this;
    }

    public ImageLoaderConfiguration build() {
      return builder.build();
    }
  }
}
