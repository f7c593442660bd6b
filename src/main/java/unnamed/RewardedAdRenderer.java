/*
 * Loads and shows rewarded ads through an RtbAdapter. render passes the user id and raw config to
 * the adapter with a RewardedAdListener for load events. load then builds an AdComponent whose
 * show step goes through RewardedShowCallback.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Renders the ad of a render slot through an RTB adapter.
 */
public final class RewardedAdRenderer implements AdRenderer {

  private final Context context;

  private final AdRequestFactory adRequestFactory;

  public RewardedAdRenderer(
      Context context,
      AdRequestFactory adRequestFactory) {
    this.context = context;
    this.adRequestFactory = adRequestFactory;
  }

  @Override
  public void render(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer)
      throws AdapterException {
    try {
      ((RtbAdapter) renderer.adInstance).setUserId(adResponse.requestFlag);
      ((RtbAdapter) renderer.adInstance).loadRewarded(
          adResponse.rawConfig,
          adResponse.formatType.toString(),
          adRequest.spec.params.adUnitId,
          AdUtils.wrap(context),
          new RewardedAdListener(this, renderer),
          (AdCallbackListener) renderer.listener);
    } catch (RemoteException re) {
      // Wrapping means render reports adapter remote failures only as AdapterException.
      throw new AdapterException(re);
    }
  }

  @Override
  public Object load(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer) {
    RewardedCallback callback = new RewardedCallback(adResponse);
    AdComponent adComponent =
        adRequestFactory.create(
            new AdLoadParams(adRequest, adResponse, renderer.slotId),
            new ComponentConfig(new RewardedShowCallback(renderer, callback)));
    // The same RewardedCallback receives the component's view future here and hears of a
    // successful show through RewardedShowCallback.
    callback.attach(adComponent.getViewFuture());
    ((AdCallbacks) renderer.listener).setListener((AdCallbackListener) adComponent.getFuture());
    return adComponent.getResultFuture();
  }
}
