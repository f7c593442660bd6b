/*
 * Loads native ads through a MediationAdapter and turns whatever ad type the adapter produced into
 * a NativeAdMapper for the native ad subsystem. render starts the adapter load with the request's
 * native options and enabled formats. load then picks a mapper for an ad type the adapter holds
 * and the request enables. It wires the adapter callbacks and load events to the resulting
 * component.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Renders native ads through mediation adapters.
 */
public final class NativeAdRenderer implements AdRenderer {

  private final Context context;

  private final NativeAdSubsystem subsystem;

  private final Executor executor;

  public NativeAdRenderer(
      Context context,
      NativeAdSubsystem subsystem,
      Executor executor) {
    this.context = context;
    this.subsystem = subsystem;
    this.executor = executor;
  }

  @Override
  public void render(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer)
      throws AdapterException {
    ((MediationAdapter) renderer.adInstance).loadNativeAd(
        context,
        adRequest.spec.params.adUnitId,
        adResponse.formatType.toString(),
        JsonUtils.toJson(adResponse.markup),
        (AdCallbackListener) renderer.listener,
        adRequest.spec.params.nativeOptions,
        adRequest.spec.params.enabledFormats);
  }

  private static boolean isEnabledFormat(AdRequest adRequest, int format) {
    // Format codes are compared as decimal strings, so enabledFormats must hold entries like "6".
    return adRequest.spec.params.enabledFormats.contains(Integer.toString(format));
  }

  @Override
  public Object load(AdRequest adRequest, AdResponse adResponse, RenderSlot renderer)
      throws NativeAdLoadException, AdapterException {
    NativeAdMapper mapper;
    MediationAdapter adInstance = (MediationAdapter) renderer.adInstance;
    NativeAppInstallAd appInstall = adInstance.getAppInstall();
    NativeContentAd content = adInstance.getContent();
    UnifiedNativeAd unified = adInstance.getUnified();

    // Checked in this order: a unified ad wins. App-install and content ads are converted to
    // unified when code 6 is enabled, and only otherwise mapped under codes 2 and 1. Example: an
    // adapter holding only a content ad, with enabledFormats {"1"}, gets forContent.
    if (unified != null && isEnabledFormat(adRequest, 6)) {
      mapper = NativeAdMapper.forUnified(unified);
    } else if (appInstall != null && isEnabledFormat(adRequest, 6)) {
      mapper = NativeAdMapper.unifiedFromAppInstall(appInstall);
    } else if (appInstall != null && isEnabledFormat(adRequest, 2)) {
      mapper = NativeAdMapper.forAppInstall(appInstall);
    } else if (content != null && isEnabledFormat(adRequest, 6)) {
      mapper = NativeAdMapper.unifiedFromContent(content);
    } else if (content != null && isEnabledFormat(adRequest, 1)) {
      mapper = NativeAdMapper.forContent(content);
    } else {
      throw new NativeAdLoadException(
          "No native ad mappers", 0);
    }
    // A second check on the format the mapper itself reports; a mismatch fails with code 0.
    String format = Integer.toString(mapper.getFormat());
    if (!adRequest.spec.params.enabledFormats.contains(format)) {
      throw new NativeAdLoadException(
          "No corresponding native ad listener", 0);
    }
    AdLoadParams params = new AdLoadParams(adRequest, adResponse, renderer.slotId);
    NativeMapperWrapper wrapper = new NativeMapperWrapper(mapper);
    NativeAdMediation mediation = new NativeAdMediation(content, appInstall, unified);
    // The mediated component gets all three raw ad objects, even those left unused by the chosen
    // mapper.
    NativeAdComponentResult adComponentResult = subsystem.createMediated(params, wrapper, mediation);
    ((AdCallbacks) renderer.listener).setListener(
        (AdCallbackListener) adComponentResult.getFuture());
    adComponentResult.getLoadListeners().addListener(new MediationListener(adInstance), executor);
    return adComponentResult.getResult();
  }
}
