/*
 * Holds the three providers without calling them at construction. The calls happen only inside
 * get(), in the constructor's argument order, and because get() returns Object the caller has to
 * cast the result.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * get() builds a NativeAdsListLoader from the current provider values.
 */
public final class NativeAdsListLoaderFactory implements ComponentFactory {
  private final InstanceProvider<NativeAdSubsystem> subsystem;
  private final InstanceProvider<ListeningExecutorService> executor;
  private final InstanceProvider<SingleAdLoader> singleAdLoader;

  public NativeAdsListLoaderFactory(InstanceProvider<NativeAdSubsystem> subsystem,
      InstanceProvider<ListeningExecutorService> executor, InstanceProvider<SingleAdLoader> singleAdLoader) {
    this.subsystem = subsystem;
    this.executor = executor;
    this.singleAdLoader = singleAdLoader;
  }

  @Override public Object get() {
    return new NativeAdsListLoader(subsystem.get(), executor.get(), singleAdLoader.get());
  }
}
