/*
 * Declares no methods, so implementing it requires nothing.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

public interface OnTouch {
}
