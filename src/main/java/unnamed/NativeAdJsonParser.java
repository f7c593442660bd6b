package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class NativeAdJsonParser implements AsyncTransform {

  static final AsyncTransform INSTANCE = new NativeAdJsonParser();

  private NativeAdJsonParser() {}

  /**
   * Fails with an AdParseException unless "success" is true. A missing "json" or "ads" key throws
   * a JSONException.
   */
  @Override
  public AdFuture apply(Object input) throws JSONException, AdParseException {
    JSONObject json = (JSONObject) input;
    if (!json.optBoolean("success")) {
      throw new AdParseException("process json failed");
    }
    JSONObject processed = json.getJSONObject("json");
    return AdFutures.immediateFuture(processed.getJSONArray("ads"));
  }
}
