/*
 * Stateless async step, shared through INSTANCE, that unwraps the result of the native-ad
 * preprocessing call. A missing or false "success" field fails with AdParseException. Otherwise
 * the "ads" array under "json" is returned in a completed future, and a missing key there throws
 * JSONException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONException;
import org.json.JSONObject;

final class NativeAdJsonParser implements AsyncFunction {

  static final AsyncFunction INSTANCE = new NativeAdJsonParser();

  private NativeAdJsonParser() {}

  @Override
  public ListenableFuture apply(Object input) throws JSONException, AdParseException {
    JSONObject json = (JSONObject) input;
    if (!json.optBoolean("success")) {
      throw new AdParseException("process json failed");
    }
    JSONObject processed = json.getJSONObject("json");
    return Futures.immediateFuture(processed.getJSONArray("ads"));
  }
}
