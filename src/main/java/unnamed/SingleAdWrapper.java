/*
 * Stateless function shared through INSTANCE that wraps one NativeAd in a one-element list of an
 * already-completed future, matching the list shape of the multi-ad path.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import java.util.Collections;

final class SingleAdWrapper implements Function {

  static final Function INSTANCE = new SingleAdWrapper();

  private SingleAdWrapper() {}

  @Override
  public Object apply(Object nativeAd) {
    return Collections.singletonList(Futures.immediateFuture((NativeAd) nativeAd));
  }
}
