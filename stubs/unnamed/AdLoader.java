package unnamed;

/** Ad SDK stand-in: loads one kind of ad for the responses it is eligible for. */
public interface AdLoader<T> {
  boolean isEligible(AdRequest adRequest, AdResponse adResponse);

  AdFuture<T> loadAd(AdRequest adRequest, AdResponse adResponse);
}
