package unnamed;

/** Ad SDK stand-in: configuration of bundle ad loads; handed in by the SDK's host. */
public interface AdBundleConfig {
}
