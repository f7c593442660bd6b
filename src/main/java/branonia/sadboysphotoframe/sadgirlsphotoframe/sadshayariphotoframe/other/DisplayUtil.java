package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Caches the screen size after the first successful lookup.
 */
public class DisplayUtil {
    private static int screenHeight;
    private static int screenWidth;

    /**
     * Requires an Activity context; any other Context fails the cast.
     */
    private static void loadScreenSize(Context paramContext) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        ((Activity) paramContext).getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        screenWidth = localDisplayMetrics.widthPixels;
        screenHeight = localDisplayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context paramContext) {
        if (paramContext == null) {
            return -1;
        }
        // Zero means not yet loaded; later calls reuse the first measurement.
        if (screenWidth == 0) {
            loadScreenSize(paramContext);
        }
        return screenWidth;
    }
}
