package unnamed;

import java.util.Collections;

final class SingleAdWrapper implements Transform {

  static final Transform INSTANCE = new SingleAdWrapper();

  private SingleAdWrapper() {}

  /**
   * Wraps one ad as a one-element list holding a done future.
   */
  @Override
  public Object apply(Object nativeAd) {
    return Collections.singletonList(AdFutures.immediateFuture((NativeAd) nativeAd));
  }
}
