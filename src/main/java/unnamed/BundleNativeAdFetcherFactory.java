package unnamed;

/**
 * Builds a new BundleNativeAdFetcher on each get call, resolving its four providers at that moment
 * rather than when the factory is constructed. The result is returned as Object, so callers cast
 * it to the fetcher type they expect.
 */
public final class BundleNativeAdFetcherFactory implements ComponentFactory {
  private final InstanceProvider<AdComponentProvider> adComponentProvider;
  private final InstanceProvider<AdBundleConfig> adBundleConfig;
  private final InstanceProvider<BundleRequest.BuilderFactory> builderFactory;
  private final InstanceProvider<AdPostProcessor> postProcessor;

  public BundleNativeAdFetcherFactory(InstanceProvider<AdComponentProvider> adComponentProvider,
      InstanceProvider<AdBundleConfig> adBundleConfig,
      InstanceProvider<BundleRequest.BuilderFactory> builderFactory,
      InstanceProvider<AdPostProcessor> postProcessor) {
    this.adComponentProvider = adComponentProvider;
    this.adBundleConfig = adBundleConfig;
    this.builderFactory = builderFactory;
    this.postProcessor = postProcessor;
  }

  @Override public Object get() {
    return new BundleNativeAdFetcher(adComponentProvider.get(), adBundleConfig.get(),
        builderFactory.get(), postProcessor.get());
  }
}
