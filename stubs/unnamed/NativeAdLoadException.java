package unnamed;

/** Ad SDK stand-in: a native ad could not be loaded; code tells why. */
public class NativeAdLoadException extends Exception {
  public final int code;

  public NativeAdLoadException(String message, int code) {
    super(message);
    this.code = code;
  }
}
