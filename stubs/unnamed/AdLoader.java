package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: loads one kind of ad for the responses it is eligible for. */
public interface AdLoader<T> {
  boolean isEligible(AdRequest adRequest, AdResponse adResponse);

  ListenableFuture<T> loadAd(AdRequest adRequest, AdResponse adResponse);
}
