package unnamed;

/** Ad SDK stand-in: traces an ad view's window in the SDK's log. */
public final class AdWindowHelper {
  private AdWindowHelper() {}

  public static void attach(AdView adView) {
    AdLog.warn("Ad view attached to window: " + adView.getView().isAttachedToWindow());
  }
}
