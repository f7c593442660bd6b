package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONObject;

/** Ad SDK stand-in: runs the SDK's JavaScript on JSON; handed in by the native-ad subsystem. */
public interface JsProcessor {
  ListenableFuture<JSONObject> callJs(String function, JSONObject json);
}
