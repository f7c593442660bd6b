/*
 * Returns the screen width in pixels, read once from the Activity's default display and kept with
 * the height in static fields, so later calls reuse the stored value.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {
    private static int screenHeight;
    private static int screenWidth;

    private static void loadScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return -1;
        }
        // Zero means the size has not been loaded yet.
        if (screenWidth == 0) {
            loadScreenSize(context);
        }
        return screenWidth;
    }
}
