package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

/**
 * An {@link AdLoader} whose result is a list of futures, one per ad.
 */
public interface NativeAdsLoader<T> extends AdLoader<List<ListenableFuture<T>>> {
}
