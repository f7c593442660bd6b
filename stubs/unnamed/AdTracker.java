package unnamed;

/** Ad SDK stand-in: creates the ad views the SDK renders into; handed in by the SDK's host. */
public interface AdTracker {
  AdView createAdView(Object viewSpec, boolean customRendering);
}
