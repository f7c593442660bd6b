package unnamed;

/** Ad SDK stand-in: an ad response could not be parsed. */
public class AdParseException extends Exception {
  public AdParseException(String message) {
    super(message);
  }
}
