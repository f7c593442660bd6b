package unnamed;

/** Ad SDK stand-in: a mediated native-ad component; created by the native-ad subsystem. */
public interface NativeAdComponentResult {
  AdFuture<?> getFuture();

  ListenerRegistry<MediationListener> getLoadListeners();

  Object getResult();
}
