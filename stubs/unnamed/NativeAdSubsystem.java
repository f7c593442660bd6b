package unnamed;

/** Ad SDK stand-in: the native-ad subsystem; handed in by the SDK's host. */
public interface NativeAdSubsystem {
  JsProcessorHolder getJsProcessor();

  NativeAdComponent create(AdLoadParams params, NativeMapperWrapper wrapper, NativeAdFetchParams fetchParams);

  NativeAdComponentResult createMediated(AdLoadParams params, NativeMapperWrapper wrapper, NativeAdMediation mediation);
}
