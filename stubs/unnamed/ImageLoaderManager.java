package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

/** universal-image-loader 1.9.5 adapter: the shared ImageLoader. */
public final class ImageLoaderManager {
  private ImageLoaderManager() {}

  public static ImageLoader getInstance() {
    return ImageLoader.getInstance();
  }
}
