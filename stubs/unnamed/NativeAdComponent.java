package unnamed;

/** Ad SDK stand-in: the component of one native ad; created by the native-ad subsystem. */
public interface NativeAdComponent {
  Handler getHandler();

  JsSink getJsSink();

  Setter getSetter();

  NativeAd getResult();

  /** Handles the ad's events. */
  interface Handler {
    void start();
  }

  /** Takes the JS processor. */
  interface JsSink {
    void attach(JsProcessor processor);
  }

  /** Takes the ad's payload. */
  interface Setter {
    void set(Object payload);
  }
}
