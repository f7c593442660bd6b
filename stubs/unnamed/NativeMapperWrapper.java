package unnamed;

/** Ad SDK stand-in: wraps a native-ad mapper for the subsystem. */
public final class NativeMapperWrapper {
  public final NativeAdMapper mapper;

  public NativeMapperWrapper(NativeAdMapper mapper) {
    this.mapper = mapper;
  }
}
