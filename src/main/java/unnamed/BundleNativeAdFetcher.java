/*
 * Fetches a BundleAd by building a request from the request config and the given Bundle, then
 * handing it to a loader from the component provider. The loader chain attaches the post-processor
 * and the bundle config before the build calls produce the future returned to the caller. Every
 * fetch from one instance therefore shares the same post-processor and config.
 */
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches {@link BundleAd}s through the adComponentProvider.
 */
public final class BundleNativeAdFetcher extends BundleAdFetcherBase<BundleAd> {

  private final AdComponentProvider adComponentProvider;

  private final AdBundleConfig adBundleConfig;

  private final BundleRequest.BuilderFactory builderFactory;

  private final AdPostProcessor postProcessor;

  public BundleNativeAdFetcher(
      AdComponentProvider adComponentProvider,
      AdBundleConfig adBundleConfig,
      BundleRequest.BuilderFactory builderFactory,
      AdPostProcessor postProcessor) {
    this.adComponentProvider = adComponentProvider;
    this.adBundleConfig = adBundleConfig;
    this.builderFactory = builderFactory;
    this.postProcessor = postProcessor;
  }

  @Override
  protected ListenableFuture<BundleAd> fetch(RequestConfig requestConfig, Bundle params) {
    return adComponentProvider
        .createLoader()
        .create(builderFactory.create(requestConfig).withBundle(params).build())
        .postProcess(postProcessor)
        .withConfig(adBundleConfig)
        .build()
        .build()
        .build();
  }
}
