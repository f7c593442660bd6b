package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Ad SDK stand-in: the SDK's future helpers, handed on to Guava's Futures. */
public final class AdFutures {
  private AdFutures() {}

  private static final class Wrapped<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
      implements AdFuture<V> {
    Wrapped(ListenableFuture<V> delegate) {
      super(delegate);
    }
  }

  /** Waits for every future, then runs a callable. */
  public static final class Combiner {
    private final Futures.FutureCombiner<Object> combiner;

    Combiner(Futures.FutureCombiner<Object> combiner) {
      this.combiner = combiner;
    }

    public <V> AdFuture<V> call(Callable<V> callable, Executor executor) {
      return wrap(combiner.call(callable, executor));
    }
  }

  private static <V> AdFuture<V> wrap(ListenableFuture<V> future) {
    return future instanceof AdFuture ? (AdFuture<V>) future : new Wrapped<>(future);
  }

  public static <V> AdFuture<V> immediateFuture(V value) {
    return wrap(Futures.immediateFuture(value));
  }

  public static <V> AdFuture<V> failedFuture(Throwable error) {
    return wrap(Futures.immediateFailedFuture(error));
  }

  public static <I, O> AdFuture<O> transform(
      ListenableFuture<I> input, Transform<? super I, ? extends O> transform, Executor executor) {
    return wrap(Futures.transform(input, transform, executor));
  }

  public static <I, O> AdFuture<O> transformAsync(
      ListenableFuture<I> input, AsyncTransform<? super I, ? extends O> transform, Executor executor) {
    return wrap(Futures.transformAsync(input, transform, executor));
  }

  public static Combiner whenAll(ListenableFuture<?>... futures) {
    return new Combiner(Futures.whenAllSucceed(futures));
  }

  /**
   * The value of a future that is done; a failed one throws an IllegalStateException wrapping its
   * cause.
   */
  public static <V> V getDone(Future<V> future) {
    try {
      return Futures.getDone(future);
    } catch (ExecutionException e) {
      throw new IllegalStateException(e.getCause());
    }
  }
}
