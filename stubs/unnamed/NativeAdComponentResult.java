package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: a mediated native-ad component; created by the native-ad subsystem. */
public interface NativeAdComponentResult {
  ListenableFuture<?> getFuture();

  ListenerRegistry<MediationListener> getLoadListeners();

  Object getResult();
}
