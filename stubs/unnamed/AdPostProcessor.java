package unnamed;

/** Ad SDK stand-in: post-processes loaded ads; handed in by the SDK's host. */
public interface AdPostProcessor {
}
