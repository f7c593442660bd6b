package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import java.io.File;

/** universal-image-loader 1.9.5 adapter: a disk cache in a folder (UnlimitedDiskCache). */
public class FileImageCache extends UnlimitedDiskCache {
  public FileImageCache(File folder) {
    super(folder);
  }
}
