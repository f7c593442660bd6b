package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Ad SDK stand-in: the SDK's read of a done future, on Guava's Futures.getDone. */
public final class AdFutures {
  private AdFutures() {}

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
