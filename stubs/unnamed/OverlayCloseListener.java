package unnamed;

/** Ad SDK stand-in: told when an ad's view closes. */
public interface OverlayCloseListener {
  void close();
}
