package unnamed;

import org.json.JSONObject;

/** Ad SDK stand-in: runs the SDK's JavaScript on JSON; handed in by the native-ad subsystem. */
public interface JsProcessor {
  AdFuture<JSONObject> callJs(String function, JSONObject json);
}
