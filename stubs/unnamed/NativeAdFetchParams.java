package unnamed;

import org.json.JSONObject;

/** Ad SDK stand-in: the JSON of one native ad and the processor it goes through. */
public final class NativeAdFetchParams {
  public final JSONObject json;
  public final JsProcessor processor;

  public NativeAdFetchParams(JSONObject json, JsProcessor processor) {
    this.json = json;
    this.processor = processor;
  }
}
