package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

/** Ad SDK stand-in: follows a rewarded ad from being shown to its view closing. */
public final class RewardedCallback implements OverlayCloseListener {
  final AdResponse adResponse;
  boolean shown;
  boolean closed;

  public RewardedCallback(AdResponse adResponse) {
    this.adResponse = adResponse;
  }

  public void attach(ListenerRegistry<OverlayCloseListener> viewListeners) {
    viewListeners.addListener(this, MoreExecutors.directExecutor());
  }

  public void notifyShown() {
    shown = true;
  }

  @Override
  public void close() {
    closed = true;
  }
}
