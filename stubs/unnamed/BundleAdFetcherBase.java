package unnamed;

import android.os.Bundle;

/** Ad SDK stand-in: base of the fetchers of bundle ads. */
public abstract class BundleAdFetcherBase<T> {
  protected abstract AdFuture<T> fetch(RequestConfig requestConfig, Bundle params);
}
