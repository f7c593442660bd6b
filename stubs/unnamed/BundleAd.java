package unnamed;

/** Ad SDK stand-in: an ad fetched with bundle parameters. */
public interface BundleAd {
}
