/*
 * Robolectric tests run the launch screen (Start_Activity), which reads the ad settings into the
 * static Start_Activity.adModel. Two seconds after opening, it starts SplashActivity and finishes.
 * Each test resets the model to an empty AdModel first and clears the database.document property
 * afterwards; tests that set the property point the launch at a different settings document.
 * launchAndWait holds the timing checks shared by every case, and each test then checks which
 * settings were read.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.SplashActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.Start_Activity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.model.AdModel;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void freshSettings() {
        // The model is static, so a value left by an earlier test would otherwise be read here.
        Start_Activity.adModel = new AdModel();
    }

    @After
    public void clearDocument() {
        // A system property outlives the test, so leaving it set would redirect later launches.
        System.clearProperty("database.document");
    }

    /** Runs the launch screen 2 s and returns it, checking SplashActivity opens only then */
    private Start_Activity launchAndWait() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // A back press during the wait is swallowed: nothing starts and the screen does not
        // finish.
        start.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());
        // Only after the two-second delay does SplashActivity start and the screen finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return start;
    }

    @Test
    public void onlineWithTheDocumentTheAdSettingsAreReadThenTheHomeScreenOpens() {
        launchAndWait();
        // With the default document, the settings come from its entries.
        assertEquals("admob-interstitial-placeholder", Start_Activity.adModel.getAdMobInter());
        assertEquals("https://example.com/privacy", Start_Activity.adModel.getPrivacy());
    }

    @Test
    public void onlineWithoutTheDocumentOrItsUserNodeTheHomeScreenOpens() throws Exception {
        // This path names a file that does not exist; the launch still moves on and the AdMob
        // value stays empty.
        System.setProperty("database.document", "target/no-such-document.json");
        launchAndWait();
        assertEquals("", Start_Activity.adModel.getAdMobInter());

        File empty = File.createTempFile("database", ".json");
        // A document without the user node behaves the same way.
        Files.write(empty.toPath(), "{}".getBytes());
        System.setProperty("database.document", empty.getPath());
        launchAndWait();
        assertEquals("", Start_Activity.adModel.getAdMobInter());
    }

    @Test
    public void offlineWithTheDocumentTheHomeScreenOpensOnceAfterTwoSeconds() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Start_Activity start = launchAndWait();
        // Ten more seconds start nothing further, so the delayed start fires exactly once;
        // offline, no settings are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals("", Start_Activity.adModel.getAdMobInter());
    }
}
