package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import android.graphics.Bitmap;

/** State handed between the home screen, the sticker picker and the editor. */
public class Util {
    /** 1 for the gallery, 2 for the camera. */
    public static int imageSource;
    /** File name of the cropped image in the cache folder. */
    public static String croppedImageName = "cropped_image.jpg";
    /** The sticker picked last: its drawable id (0 for a file sticker) and its bitmap. */
    public static int stickerResId;
    public static Bitmap selectedBitmap;
}
