package unnamed;

import java.util.List;

/**
 * An {@link AdLoader} whose result is a list of futures, one per ad.
 */
public interface NativeAdsLoader<T> extends AdLoader<List<AdFuture<T>>> {
}
