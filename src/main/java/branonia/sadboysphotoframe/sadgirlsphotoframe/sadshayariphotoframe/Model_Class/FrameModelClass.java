package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class;

/**
 * Wraps the drawable resource id that FrameAdpter draws for one frame.
 */
public class FrameModelClass {

    int resId;

    public FrameModelClass(int resId, String name) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
