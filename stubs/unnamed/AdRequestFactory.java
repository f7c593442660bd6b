package unnamed;

/** Ad SDK stand-in: creates the ad component of a load; handed in by the SDK's host. */
public interface AdRequestFactory {
  AdComponent create(AdLoadParams params, ComponentConfig config);
}
