package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import android.graphics.Bitmap;
import android.view.View;

/** State handed between the home screen, the sticker picker and the editor. */
public class Util {
    /** 1 for the gallery, 2 for the camera. */
    public static int imageSource;
    /** File name of the cropped image in the cache folder. */
    public static String croppedImageName = "cropped_image.jpg";
    /** The sticker picked last: its drawable id (0 for a file sticker) and its bitmap. */
    public static int stickerResId;
    public static Bitmap selectedBitmap;

    /** Left edge of the view on the screen. */
    public static int getOffsetX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    /** Top edge of the view on the screen. */
    public static int getOffsetY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
