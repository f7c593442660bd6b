package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class;

/**
 * Wraps one overlay's drawable resource id, which OverLayAdpter loads into a row.
 */
public class OverlayModelClass {
    int resId;

    public OverlayModelClass(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
