package unnamed;

/** Ad SDK stand-in: a native content ad from a mediation adapter. */
public interface NativeContentAd {
}
