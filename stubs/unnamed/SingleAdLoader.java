package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONObject;

/** Ad SDK stand-in: loads the mapper of one native ad; handed in by the SDK's host. */
public interface SingleAdLoader {
  ListenableFuture<NativeAdMapper> loadSingle(AdRequest adRequest, AdResponse adResponse, JSONObject json);
}
