/*
 * Loads native ads through an RtbAdapter. render starts the adapter load with an
 * RtbNativeAdListener that stores the delivered unified ad in nativeAd. load then maps that stored
 * ad and builds a mediated component from it, so load relies on nativeAd having been set first.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Renders native ads through RTB adapters.
 */
public final class RtbNativeAdRenderer implements AdRenderer {

  UnifiedNativeAd nativeAd;

  private final Context context;

  private final NativeAdSubsystem adRequestFactory;

  public RtbNativeAdRenderer(
      Context context,
      NativeAdSubsystem adRequestFactory) {
    this.context = context;
    this.adRequestFactory = adRequestFactory;
  }

  @Override
  public void render(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer)
      throws AdapterException {
    try {
      ((RtbAdapter) renderer.adInstance).setUserId(adResponse.requestFlag);
      ((RtbAdapter) renderer.adInstance).loadRtb(
          adResponse.rawConfig,
          adResponse.formatType.toString(),
          adRequest.spec.params.adUnitId,
          AdUtils.wrap(context),
          new RtbNativeAdListener(this, renderer),
          (AdCallbackListener) renderer.listener);
    } catch (RemoteException re) {
      throw new AdapterException(re);
    }
  }

  @Override
  public Object load(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer)
      throws NativeAdLoadException {
    // Only format code 6 is accepted here; without it load fails with code 1 before nativeAd is
    // read.
    if (!adRequest.spec.params.enabledFormats.contains(Integer.toString(6))) {
      throw new NativeAdLoadException(
          "Unified must be used for RTB.", 1);
    }

    NativeAdMapper mapper = NativeAdMapper.forUnified(nativeAd);

    String format = Integer.toString(mapper.getFormat());
    if (!adRequest.spec.params.enabledFormats.contains(format)) {
      throw new NativeAdLoadException(
          "No corresponding native ad listener", 0);
    }
    // Only the unified slot of NativeAdMediation is filled; the content and app-install slots are
    // null.
    NativeAdComponentResult adComponentResult =
        adRequestFactory.createMediated(
            new AdLoadParams(adRequest, adResponse, renderer.slotId),
            new NativeMapperWrapper(mapper),
            new NativeAdMediation(null, null, nativeAd));
    ((AdCallbacks) renderer.listener).setListener((AdCallbackListener) adComponentResult.getFuture());
    return adComponentResult.getResult();
  }
}
