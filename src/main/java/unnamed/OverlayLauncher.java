/*
 * Opens a full-screen overlay for an ad rendered by AsyncAdLoader. show takes the AdComponent from
 * the future that AsyncAdLoader sets right after creating the component, then marks the ad view
 * loaded. It launches the overlay with orientation, overlay data and mediation URL and id drawn
 * from the AdResponse.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.common.util.concurrent.ListenableFuture;

final class OverlayLauncher implements OverlayListener {

  private final ListenableFuture<AdComponent> adResponseFuture;

  private final AdResponse request;

  private final Context context;

  private final ViewFactory viewFactory;

  private final AdView adView;

  OverlayLauncher(Context context, ViewFactory viewFactory, ListenableFuture<AdComponent> adResponseFuture,
                  AdResponse request, AdView adView) {
    this.context = context;
    this.viewFactory = viewFactory;
    this.adResponseFuture = adResponseFuture;
    this.request = request;
    this.adView = adView;
  }

  @Override
  public void show(boolean useCustomTabs, Context context) {
    AdComponent adComponent = AdFutures.getDone(adResponseFuture);
    adView.setLoaded(true);
    TraceHelper.getDeviceUtils();
    // Overlay support is checked against the context given at construction, while the overlay is
    // launched with the context passed to show.
    boolean found = DeviceUtils.supportsOverlay(this.context);
    AdOverlayParams adOverlayParams =
        new AdOverlayParams(false, found, false, 0.0F, -1,
            useCustomTabs, request.overlayOption, false);
    TraceHelper.getOverlayLauncher();
    AdOverlayInfoParcel info =
        new AdOverlayInfoParcel(
            null,
            adComponent.getRenderedAd(),
            null,
            adView,
            request.orientation,
            viewFactory,
            request.overlayData,
            adOverlayParams,
            request.markup.mediationUrl,
            request.markup.mediationId);
    AdOverlayLauncher.launch(context, info, true);
  }
}
