package unnamed;

/** Ad SDK stand-in: the host's view factory, with the client version it reports. */
public class ViewFactory {
  public int clientVersion;
}
