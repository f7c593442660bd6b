package unnamed;

/** Ad SDK stand-in: a slot's listener, passing adapter events on to the listener set last. */
public final class AdCallbacks implements AdCallbackListener {
  private AdCallbackListener listener;

  public void setListener(AdCallbackListener listener) {
    this.listener = listener;
  }

  @Override
  public void onLoaded() {
    if (listener != null) {
      listener.onLoaded();
    }
  }

  @Override
  public void onLoadFailed(int errorCode) {
    if (listener != null) {
      listener.onLoadFailed(errorCode);
    }
  }
}
