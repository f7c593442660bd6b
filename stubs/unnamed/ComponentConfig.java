package unnamed;

/** Ad SDK stand-in: what a new ad component is made with. */
public final class ComponentConfig {
  public final OverlayListener overlayListener;
  public final AdView adView;

  public ComponentConfig(OverlayListener overlayListener, AdView adView) {
    this.overlayListener = overlayListener;
    this.adView = adView;
  }

  public ComponentConfig(OverlayListener overlayListener) {
    this(overlayListener, null);
  }
}
