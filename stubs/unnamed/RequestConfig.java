package unnamed;

/** Ad SDK stand-in: the configuration of an ad request. */
public class RequestConfig {
  public Object viewSpec;
}
