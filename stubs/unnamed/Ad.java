package unnamed;

/** Ad SDK stand-in: a loaded ad, as the SDK hands it back. No ad service is rebuilt here. */
public interface Ad {
}
