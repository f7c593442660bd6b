package unnamed;

import android.content.Context;

/**
 * Builds a new RewardedAdRenderer on each get call from the context and request-factory providers,
 * resolved at call time; the result is returned as Object.
 */
public final class RewardedAdRendererFactory implements ComponentFactory {
  private final InstanceProvider<Context> context;
  private final InstanceProvider<AdRequestFactory> adRequestFactory;

  public RewardedAdRendererFactory(InstanceProvider<Context> context,
      InstanceProvider<AdRequestFactory> adRequestFactory) {
    this.context = context;
    this.adRequestFactory = adRequestFactory;
  }

  @Override public Object get() {
    return new RewardedAdRenderer(context.get(), adRequestFactory.get());
  }
}
