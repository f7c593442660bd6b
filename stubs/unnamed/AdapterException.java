package unnamed;

/** Ad SDK stand-in: an adapter failed. */
public class AdapterException extends Exception {
  public AdapterException(Throwable cause) {
    super(cause);
  }
}
