package unnamed;

/** Ad SDK stand-in: an ad server's response, as the SDK reads it. */
public class AdResponse {
  public Markup markup;
  public boolean customRendering;
  public int closeDelay;
  public Integer formatType = 0;
  public boolean overlayRequired;
  public int overlayOption;
  public int orientation;
  public String overlayData;
  public String requestFlag;
  public String rawConfig;

  /** The markup of the response. */
  public static class Markup {
    public String mediationId;
    public String mediationUrl;
    public String nativeJson;
  }
}
