package unnamed;

/** Ad SDK stand-in: a unified native ad from a mediation adapter. */
public interface UnifiedNativeAd {
}
