package unnamed;

/** Ad SDK stand-in: how an ad overlay is shown. */
public final class AdOverlayParams {
  public final boolean immersive;
  public final boolean overlaySupported;
  public final boolean transparentBackground;
  public final float closeDelay;
  public final int orientation;
  public final boolean useCustomTabs;
  public final int overlayOption;
  public final boolean allowHardwareAcceleration;

  public AdOverlayParams(boolean immersive, boolean overlaySupported, boolean transparentBackground,
      float closeDelay, int orientation, boolean useCustomTabs, int overlayOption,
      boolean allowHardwareAcceleration) {
    this.immersive = immersive;
    this.overlaySupported = overlaySupported;
    this.transparentBackground = transparentBackground;
    this.closeDelay = closeDelay;
    this.orientation = orientation;
    this.useCustomTabs = useCustomTabs;
    this.overlayOption = overlayOption;
    this.allowHardwareAcceleration = allowHardwareAcceleration;
  }
}
