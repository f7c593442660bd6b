package unnamed;

/** AdMob stand-in (AdRequest), built with xu.a().a(). */
public final class xu {
  private xu() {}

  /** AdRequest.Builder. */
  public static final class a {
    public xu a() {
      return new xu();
    }
  }
}
