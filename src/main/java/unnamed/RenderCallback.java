/*
 * Runs after the render step in AsyncAdLoader and finishes preparing the ad view before handing
 * back the component's result. Tracking starts only when the response requires an overlay, and the
 * view is always marked visible. The window helper is attached only when the trace flag is on, and
 * the input is ignored.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class RenderCallback implements AsyncFunction {

  private final AdView adView;

  private final AdResponse request;

  private final AdComponent adRequest;

  private final AsyncAdLoader owner;

  @Override
  public ListenableFuture apply(Object input) {

    AdView webView = adView;
    AdResponse adResponse = request;
    AdComponent adComponent = adRequest;
    if (adResponse.overlayRequired) {
      webView.startTracking();
    }

    webView.markVisible();

    if (ConfigProvider.getInstance().getValue(AdFlags.enableTrace).booleanValue()) {
      TraceHelper.getWindowHelper();
      AdWindowHelper.attach(webView);
    }

    return adComponent.getResultFuture();
  }

  RenderCallback(
      AsyncAdLoader owner,
      AdView adView,
      AdResponse request,
      AdComponent adRequest) {
    this.owner = owner;
    this.adView = adView;
    this.request = request;
    this.adRequest = adRequest;
  }
}
