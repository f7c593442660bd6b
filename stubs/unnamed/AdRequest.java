package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Ad SDK stand-in: an ad request and the parameters the SDK reads from it. */
public class AdRequest {
  public Spec spec = new Spec();

  /** The request's specification. */
  public static class Spec {
    public Params params = new Params();
  }

  /** The request's parameters. */
  public static class Params {
    public String adUnitId;
    public Bundle nativeOptions;
    public List<String> enabledFormats = new ArrayList<>();
    public int maxAds;
  }
}
