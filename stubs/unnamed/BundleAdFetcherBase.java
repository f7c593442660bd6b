package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: base of the fetchers of bundle ads. */
public abstract class BundleAdFetcherBase<T> {
  protected abstract ListenableFuture<T> fetch(RequestConfig requestConfig, Bundle params);
}
