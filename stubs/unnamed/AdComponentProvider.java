package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: builds the loaders of bundle ads; handed in by the SDK's host. */
public interface AdComponentProvider {
  Loader createLoader();

  /** Creates a load for one request. */
  interface Loader {
    Chain create(BundleRequest request);
  }

  /** A load being configured. */
  interface Chain {
    Chain postProcess(AdPostProcessor postProcessor);

    Chain withConfig(AdBundleConfig config);

    Builder<Builder<ListenableFuture<BundleAd>>> build();
  }

  /** One stage of building. */
  interface Builder<T> {
    T build();
  }
}
