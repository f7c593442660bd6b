package unnamed;

import android.view.View;
import android.webkit.WebView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: renders a mediation URL into the ad view; there is no ad server behind it. */
public final class RenderHelper {
  private RenderHelper() {}

  public static ListenableFuture<Void> render(AdView adView, String url, String mediationId) {
    View view = adView.getView();
    if (view instanceof WebView) {
      ((WebView) view).loadUrl(url);
    }
    AdLog.warn("Rendered mediation " + mediationId);
    return Futures.immediateFuture(null);
  }
}
