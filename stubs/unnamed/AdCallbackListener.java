package unnamed;

/** Ad SDK stand-in: told whether an adapter loaded its ad. */
public interface AdCallbackListener {
  void onLoaded();

  void onLoadFailed(int errorCode);
}
