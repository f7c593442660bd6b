package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Ad SDK stand-in: holds the future JS processor of the native-ad subsystem. */
public interface JsProcessorHolder {
  ListenableFuture<JsProcessor> getFuture();

  void setFuture(ListenableFuture<JsProcessor> future);

  void setCount(int count);
}
