package unnamed;

import android.content.Context;
import com.nostra13.universalimageloader.utils.StorageUtils;
import java.io.File;

/** universal-image-loader 1.9.5 adapter: StorageUtils under another name. */
public final class StorageDirectories {
  private StorageDirectories() {}

  public static File getCacheDirectory(Context context, boolean preferExternal) {
    return StorageUtils.getCacheDirectory(context, preferExternal);
  }
}
