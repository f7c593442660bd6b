package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: the SDK's future, handed on to Guava's ListenableFuture. */
public interface AdFuture<V> extends ListenableFuture<V> {
}
