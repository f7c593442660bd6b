package unnamed;

import android.content.Context;

/**
 * Builds a new RtbNativeAdRenderer on each get call from the context and subsystem providers,
 * resolved at call time; the result is returned as Object.
 */
public final class RtbNativeAdRendererFactory implements ComponentFactory {
  private final InstanceProvider<Context> context;
  private final InstanceProvider<NativeAdSubsystem> subsystem;

  public RtbNativeAdRendererFactory(InstanceProvider<Context> context,
      InstanceProvider<NativeAdSubsystem> subsystem) {
    this.context = context;
    this.subsystem = subsystem;
  }

  @Override public Object get() {
    return new RtbNativeAdRenderer(context.get(), subsystem.get());
  }
}
