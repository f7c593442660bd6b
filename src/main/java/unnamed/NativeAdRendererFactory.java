package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new NativeAdRenderer on each get call, resolving the context, native subsystem and
 * executor providers at that moment; the result comes back as Object.
 */
public final class NativeAdRendererFactory implements ComponentFactory {
  private final InstanceProvider<Context> context;
  private final InstanceProvider<NativeAdSubsystem> subsystem;
  private final InstanceProvider<Executor> executor;

  public NativeAdRendererFactory(InstanceProvider<Context> context,
      InstanceProvider<NativeAdSubsystem> subsystem, InstanceProvider<Executor> executor) {
    this.context = context;
    this.subsystem = subsystem;
    this.executor = executor;
  }

  @Override public Object get() {
    return new NativeAdRenderer(context.get(), subsystem.get(), executor.get());
  }
}
