package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new InterstitialAdRenderer on each get call from its four providers, resolved at call
 * time; the result is returned as Object for the caller to cast.
 */
public final class InterstitialAdRendererFactory implements ComponentFactory {
  private final InstanceProvider<Context> context;
  private final InstanceProvider<ViewFactory> viewFactory;
  private final InstanceProvider<AdRequestFactory> adRequestFactory;
  private final InstanceProvider<Executor> executor;

  public InterstitialAdRendererFactory(InstanceProvider<Context> context,
      InstanceProvider<ViewFactory> viewFactory, InstanceProvider<AdRequestFactory> adRequestFactory,
      InstanceProvider<Executor> executor) {
    this.context = context;
    this.viewFactory = viewFactory;
    this.adRequestFactory = adRequestFactory;
    this.executor = executor;
  }

  @Override public Object get() {
    return new InterstitialAdRenderer(context.get(), viewFactory.get(), adRequestFactory.get(),
        executor.get());
  }
}
