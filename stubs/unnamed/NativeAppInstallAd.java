package unnamed;

/** Ad SDK stand-in: a native app-install ad from a mediation adapter. */
public interface NativeAppInstallAd {
}
