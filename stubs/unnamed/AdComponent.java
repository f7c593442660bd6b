package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: the component made for one ad load; created by the AdRequestFactory handed in. */
public interface AdComponent {
  ListenerRegistry<OverlayCloseListener> getViewFuture();

  Renderer getRenderFuture();

  ListenableFuture<?> getResultFuture();

  Object getRenderedAd();

  ListenerRegistry<MediationListener> getLoadListeners();

  ListenableFuture<?> getFuture();

  /** Starts rendering into an ad view. */
  interface Renderer {
    void start(AdView adView, boolean visible);
  }
}
