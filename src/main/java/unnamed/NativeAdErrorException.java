/*
 * NativeAdLoadException that always passes 3 as its integer argument.
 */
package unnamed;

public final class NativeAdErrorException extends NativeAdLoadException {

  public NativeAdErrorException(String message) {
    super(message, 3);
  }
}
