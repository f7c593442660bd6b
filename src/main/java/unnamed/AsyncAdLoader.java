/*
 * Loads an ad whose markup carries a mediation id by building an ad view, wiring it into an
 * AdComponent and rendering the mediation URL into it. All view work in loadAd runs on the
 * executor, because it starts from an already-completed future that is transformed there. The
 * future from loadAd completes with the component's result future once RenderCallback has prepared
 * the view. The AdContainer is cleaned up whenever that future finishes, whether it succeeds,
 * fails or is cancelled.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Executor;

/**
 * An {@link AdLoader} that renders the markup of the response into an ad view.
 */
public final class AsyncAdLoader implements AdLoader<Ad> {

  private final RequestConfig requestConfig;

  private final Context context;

  private final AdRequestFactory adRequestFactory;

  private final Executor executor;

  private final ViewFactory viewFactory;

  private final AdTracker adTracker;

  public AsyncAdLoader(
      Context context,
      ViewFactory viewFactory,
      RequestConfig requestConfig,
      Executor executor,
      AdRequestFactory adRequestFactory,
      AdTracker adTracker) {
    this.context = context;
    this.requestConfig = requestConfig;
    this.adRequestFactory = adRequestFactory;
    this.executor = executor;
    this.viewFactory = viewFactory;
    this.adTracker = adTracker;
  }

  @Override
  public boolean isEligible(AdRequest adRequest, AdResponse adResponse) {
    // Both the markup and its mediation id must be present, because loadAd hands the mediation URL
    // and id to RenderHelper.
    return adResponse.markup != null && adResponse.markup.mediationId != null;
  }

  @Override
  public ListenableFuture<Ad> loadAd(AdRequest adRequest, AdResponse adResponse) {
    AdContainer container = new AdContainer();
    ListenableFuture ad = Futures.transformAsync(Futures.immediateFuture(null), (AsyncFunction<Object, Object>) input -> {
      AdView webView = adTracker.createAdView(requestConfig.viewSpec, adResponse.customRendering);
      webView.setCloseDelay(adResponse.closeDelay);
      container.attach(context, webView.getView());

      // OverlayLauncher needs the component, but the component is built from a config that holds
      // the launcher, so the launcher gets this future instead; it is set right after create.
      SettableFuture<AdComponent> adComponentFuture = SettableFuture.create();

      OverlayListener overlayLauncher = new OverlayLauncher(
              context,
              viewFactory,
              adComponentFuture,
              adResponse,
              webView);

      ComponentConfig config = new ComponentConfig(overlayLauncher, webView);

      AdComponent adComponent = adRequestFactory.create(new AdLoadParams(adRequest, adResponse, null), config);
      adComponentFuture.set(adComponent);

      // When the component's view future completes, ViewDisposer dismisses any overlay on the
      // view; the direct executor runs it on the completing thread.
      adComponent.getViewFuture().addListener(new ViewDisposer(webView), MoreExecutors.directExecutor());

      adComponent.getRenderFuture().start(webView, true);

      ListenableFuture renderFuture;
      // With the skip flag on and custom rendering in the response, no markup is loaded and the
      // render step completes at once.
      if (ConfigProvider.getInstance().getValue(AdFlags.skipInitialView).booleanValue()
          && adResponse.customRendering) {
        renderFuture = Futures.immediateFuture(null);
      } else {
        adComponent.getRenderFuture();
        renderFuture = RenderHelper.render(
            webView, adResponse.markup.mediationUrl, adResponse.markup.mediationId);
      }
      return Futures.transformAsync(renderFuture, new RenderCallback(this, webView, adResponse, adComponent), executor);
    }, executor);

    ad.addListener(CleanupRunnable.of(container), executor);
    return ad;
  }
}
