package unnamed;

/** Ad SDK stand-in: holds the future JS processor of the native-ad subsystem. */
public interface JsProcessorHolder {
  AdFuture<JsProcessor> getFuture();

  void setFuture(AdFuture<JsProcessor> future);

  void setCount(int count);
}
