package unnamed;

import android.os.Bundle;

/** Ad SDK stand-in: a request for bundle ads. */
public final class BundleRequest {
  public final RequestConfig requestConfig;
  public final Bundle params;

  BundleRequest(RequestConfig requestConfig, Bundle params) {
    this.requestConfig = requestConfig;
    this.params = params;
  }

  /** Starts a builder for a request configuration; handed in by the SDK's host. */
  public interface BuilderFactory {
    Builder create(RequestConfig requestConfig);
  }

  /** Builds a request. */
  public static final class Builder {
    private final RequestConfig requestConfig;
    private Bundle params;

    public Builder(RequestConfig requestConfig) {
      this.requestConfig = requestConfig;
    }

    public Builder withBundle(Bundle params) {
      this.params = params;
      return this;
    }

    public BundleRequest build() {
      return new BundleRequest(requestConfig, params);
    }
  }
}
