package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provider-backed factory that builds a new AsyncAdLoader on every get call. Nothing is resolved
 * at construction: each get asks all six providers for their current instance and passes them on
 * in the constructor's order. The result is typed as Object, so callers cast it to the loader
 * type.
 */
public final class AsyncAdLoaderFactory implements ComponentFactory {
  private final InstanceProvider<Context> context;
  private final InstanceProvider<ViewFactory> viewFactory;
  private final InstanceProvider<RequestConfig> requestConfig;
  private final InstanceProvider<Executor> executor;
  private final InstanceProvider<AdRequestFactory> adRequestFactory;
  private final InstanceProvider<AdTracker> adTracker;

  public AsyncAdLoaderFactory(InstanceProvider<Context> context, InstanceProvider<ViewFactory> viewFactory,
      InstanceProvider<RequestConfig> requestConfig, InstanceProvider<Executor> executor,
      InstanceProvider<AdRequestFactory> adRequestFactory, InstanceProvider<AdTracker> adTracker) {
    this.context = context;
    this.viewFactory = viewFactory;
    this.requestConfig = requestConfig;
    this.executor = executor;
    this.adRequestFactory = adRequestFactory;
    this.adTracker = adTracker;
  }

  @Override public Object get() {
    return new AsyncAdLoader(context.get(), viewFactory.get(), requestConfig.get(),
        executor.get(), adRequestFactory.get(), adTracker.get());
  }
}
