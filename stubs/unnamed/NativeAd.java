package unnamed;

/** Ad SDK stand-in: a native ad. */
public interface NativeAd {
}
