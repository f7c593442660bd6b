/*
 * Callback interface declaring a single no-argument, no-result method, onTouch.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other;

public abstract interface OnTouch {
    public abstract void onTouch();
}
