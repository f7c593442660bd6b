package unnamed;

/**
 * get() builds a NativeAdsListLoader from the current provider values.
 */
public final class NativeAdRendererFactory implements ComponentFactory {
  private final InstanceProvider<NativeAdSubsystem> subsystem;
  private final InstanceProvider<ListeningExecutor> executor;
  private final InstanceProvider<SingleAdLoader> singleAdLoader;

  public NativeAdRendererFactory(InstanceProvider<NativeAdSubsystem> subsystem,
      InstanceProvider<ListeningExecutor> executor, InstanceProvider<SingleAdLoader> singleAdLoader) {
    this.subsystem = subsystem;
    this.executor = executor;
    this.singleAdLoader = singleAdLoader;
  }

  @Override public Object get() {
    return new NativeAdsListLoader(subsystem.get(), executor.get(), singleAdLoader.get());
  }
}
