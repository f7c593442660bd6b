/*
 * Each loop pass advances the simulated clock so timed handovers fire, then takes the intent the
 * current screen started. It builds and starts that activity with the same intent and pictures it.
 * The loop stops at SplashActivity and fails if a screen starts nothing.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.SplashActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.Start_Activity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric as the host. Opens the launcher activity, runs the main looper through
 * each handover to the home screen, prints each screen reached and writes its picture to
 * target/screens/. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static void picture(Activity activity) throws Exception {
        // getBitmapFromView returns null for a window with no size, which would make the compress
        // call below throw.
        Bitmap bitmap = Utils.getBitmapFromView(activity.getWindow().getDecorView());
        File folder = new File("target/screens");
        folder.mkdirs();
        // Pictures are named by the activity's simple class name, so a screen reached twice
        // overwrites its first picture.
        try (FileOutputStream out = new FileOutputStream(new File(folder, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(Start_Activity.class).setup().get();
        picture(screen);
        while (!(screen instanceof SplashActivity)) {
            // Three seconds of main-looper time per step lets delayed posts run. A screen that
            // waits longer before starting the next one ends the test with the error below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("No screen after " + screen.getClass().getSimpleName());
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            picture(screen);
        }
    }
}
