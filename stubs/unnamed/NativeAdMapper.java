package unnamed;

/** Ad SDK stand-in: maps an adapter's native ad to a format (1 content, 2 app install, 6 unified). */
public final class NativeAdMapper {
  private final int format;
  private final Object payload;

  private NativeAdMapper(int format, Object payload) {
    this.format = format;
    this.payload = payload;
  }

  public static NativeAdMapper forUnified(UnifiedNativeAd ad) {
    return new NativeAdMapper(6, ad);
  }

  public static NativeAdMapper unifiedFromAppInstall(NativeAppInstallAd ad) {
    return new NativeAdMapper(6, ad);
  }

  public static NativeAdMapper forAppInstall(NativeAppInstallAd ad) {
    return new NativeAdMapper(2, ad);
  }

  public static NativeAdMapper unifiedFromContent(NativeContentAd ad) {
    return new NativeAdMapper(6, ad);
  }

  public static NativeAdMapper forContent(NativeContentAd ad) {
    return new NativeAdMapper(1, ad);
  }

  public int getFormat() {
    return format;
  }

  public Object getPayload() {
    return payload;
  }
}
