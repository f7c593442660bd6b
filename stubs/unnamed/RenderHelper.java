package unnamed;

import android.view.View;
import android.webkit.WebView;

/** Ad SDK stand-in: renders a mediation URL into the ad view; there is no ad server behind it. */
public final class RenderHelper {
  private RenderHelper() {}

  public static AdFuture<Void> render(AdView adView, String url, String mediationId) {
    View view = adView.getView();
    if (view instanceof WebView) {
      ((WebView) view).loadUrl(url);
    }
    AdLog.warn("Rendered mediation " + mediationId);
    return AdFutures.immediateFuture(null);
  }
}
