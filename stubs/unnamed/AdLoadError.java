package unnamed;

/** Ad SDK stand-in: an ad load failed with an error code. */
public class AdLoadError extends Exception {
  public final int code;

  public AdLoadError(int code) {
    super("Ad load failed: " + code);
    this.code = code;
  }
}
