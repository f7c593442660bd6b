package unnamed;

/** Ad SDK stand-in: the native ads a mediation adapter returned. */
public final class NativeAdMediation {
  public final NativeContentAd content;
  public final NativeAppInstallAd appInstall;
  public final UnifiedNativeAd unified;

  public NativeAdMediation(NativeContentAd content, NativeAppInstallAd appInstall, UnifiedNativeAd unified) {
    this.content = content;
    this.appInstall = appInstall;
    this.unified = unified;
  }
}
