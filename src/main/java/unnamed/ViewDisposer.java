/*
 * On close, dismisses the ad view's overlay controller if one exists; with none, close does
 * nothing.
 */
package unnamed;

final class ViewDisposer implements OverlayCloseListener {

  private final AdView adView;

  @Override
  public void close() {
    if (adView.getOverlayController() != null) {
      adView.getOverlayController().dismiss();
    }
  }

  ViewDisposer(AdView adView) {
    this.adView = adView;
  }
}
