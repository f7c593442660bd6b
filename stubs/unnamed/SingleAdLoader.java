package unnamed;

import org.json.JSONObject;

/** Ad SDK stand-in: loads the mapper of one native ad; handed in by the SDK's host. */
public interface SingleAdLoader {
  AdFuture<NativeAdMapper> loadSingle(AdRequest adRequest, AdResponse adResponse, JSONObject json);
}
