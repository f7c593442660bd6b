/*
 * Drives interstitial ads through a MediationAdapter held in a RenderSlot. render asks the adapter
 * to load, and load builds an AdComponent whose show step and adapter callbacks are wired back to
 * that same slot.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Renders interstitial ads through mediation adapters.
 */
public final class InterstitialAdRenderer implements AdRenderer {

  private final Context context;

  private final ViewFactory viewFactory;

  private final AdRequestFactory adRequestFactory;

  private final Executor executor;

  public InterstitialAdRenderer(
      Context context,
      ViewFactory viewFactory,
      AdRequestFactory adRequestFactory,
      Executor executor) {
    this.context = context;
    this.viewFactory = viewFactory;
    this.adRequestFactory = adRequestFactory;
    this.executor = executor;
  }

  @Override
  public void render(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer)
      throws AdapterException {
    // Clients below this version get the call without the markup.
    if (viewFactory.clientVersion < 4100000) {
      ((MediationAdapter) renderer.adInstance).loadInterstitial(
          context,
          adRequest.spec.params.adUnitId,
          adResponse.formatType.toString(),
          (AdCallbackListener) renderer.listener);
      return;
    }
    ((MediationAdapter) renderer.adInstance).loadInterstitialWithMarkup(
        context,
        adRequest.spec.params.adUnitId,
        adResponse.formatType.toString(),
        JsonUtils.toJson(adResponse.markup),
        (AdCallbackListener) renderer.listener);
  }

  @Override
  public Object load(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer) {
    // The InterstitialShower config lets the component show the ad through the slot's adapter.
    AdComponent adComponent =
        adRequestFactory.create(
            new AdLoadParams(adRequest, adResponse, renderer.slotId),
            new ComponentConfig(new InterstitialShower(renderer)));
    // MediationListener receives the component's load events on the executor, tied to this slot's
    // adapter instance.
    adComponent.getLoadListeners().addListener(
        new MediationListener((MediationAdapter) renderer.adInstance), executor);
    ((AdCallbacks) renderer.listener).setListener((AdCallbackListener) adComponent.getFuture());
    return adComponent.getResultFuture();
  }
}
