/*
 * Robolectric tests drive the home screen (SplashActivity) through its buttons and check which
 * activity each one starts, which dialog or toast it shows and which files it touches. Every test
 * starts from openHome, which clears FileProvider's cached roots, installs a fixed AdModel and
 * builds the screen. click then taps a view, runs the main looper and hands back the next started
 * intent, and open builds the activity that intent names. Tests share the home field and the
 * Robolectric application, and any files they write land in folders that application provides.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.MyCreationActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.MyApplication;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.ExitActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.PrivacyPolicyActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.SplashActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.Start_Activity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.model.AdModel;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The three permissions in the order the start-up request is expected to list them;
     * assertArrayEquals compares the order as well as the contents.
     */
    private static final String[] ALL = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final Application app = RuntimeEnvironment.getApplication();
    private SplashActivity home;

    /** FileProvider keeps its roots in a static cache, which would hold an earlier test's folders. */
    static void forgetFileProviderRoots() throws Exception {
        // The field is private, so it is looked up by name and opened with setAccessible; it is
        // static, which is why get is called with null below.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void openHome() throws Exception {
        // This must run before the activity is built, so any content URI made during the test
        // resolves against this test's folders.
        forgetFileProviderRoots();
        // The home screen reads its links from this static model, so it is set before the build.
        // The privacy and more-apps strings are the ones later tests expect back from the WebView
        // and the more-apps intent.
        Start_Activity.adModel = new AdModel("app", "inter", "banner", "native", "fbInter", "fbBanner", "fbNative", "fbNB", 1, 1, "https://example.com/privacy", "https://example.com/more");
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains whatever the launch itself started, so the first click() returns only the intent
        // that click caused.
        shadowOf(home).getNextStartedActivity();
    }

    /**
     * Returns null when the tap starts nothing, which several tests assert to show that a dialog
     * or toast took its place.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Fails early if the intent targets another class, then runs the full lifecycle and flushes
     * posted work so the activity's views are ready.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * mkdirs creates the folder on first use; an 8 x 8 PNG is enough for the file to decode as an
     * image.
     */
    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void openingTheHomeScreenLoadsTheAdsAndSetsUpTheApplication() {
        // No native ad view has been added to the container; the interstitial load is checked
        // through its analytics log line instead.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("AdMobInterLoading")));
        assertTrue(app instanceof MyApplication);
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void startAsksForTheMissingPermissionsAndClosesWhenOneIsDenied() {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request is made as soon as the screen opens, before any tap.
        assertEquals(124, request.requestCode);
        assertArrayEquals(ALL, request.requestedPermissions);
        // 0 is PERMISSION_GRANTED for each of the three, so the screen stays open.
        home.onRequestPermissionsResult(124, ALL, new int[]{0, 0, 0});
        assertFalse(home.isFinishing());
        // A single -1 (PERMISSION_DENIED), even in the middle of the array, is enough to finish
        // the screen and show the toast.
        home.onRequestPermissionsResult(124, ALL, new int[]{0, -1, 0});
        assertTrue(home.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run"));
    }

    @Test
    public void galleryWithoutStoragePermissionShowsTheRationaleThenPicksWhenGranted() {
        // Without storage permission the gallery tap starts no picker and shows a rationale dialog
        // instead.
        assertNull(click(R.id.llGallery));
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the rationale requests only the write permission, under its own request code.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(102, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Granting it resumes the pick; with no gallery app resolved, the document picker opens.
        home.onRequestPermissionsResult(102, request.requestedPermissions, new int[]{0});
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void myCreationsListsSharesAndDeletesSavedImages() throws Exception {
        // Both files are written before the list opens, so the adapter is built with them.
        File folder = Utils.getCreationFolder(app);
        write(new File(folder, "a.png"));
        write(new File(folder, "b.png"));
        MyCreationActivity creations = open(MyCreationActivity.class, click(R.id.llCreation));
        RecyclerView list = creations.findViewById(R.id.rv_creation);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is a.png, as the delete below shows; tapping its image opens a viewer.
        list.getChildAt(0).findViewById(R.id.iv_creationimage).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(creations).getNextStartedActivity().getAction());
        list.getChildAt(0).findViewById(R.id.imgShare).performClick();
        // The share button starts a chooser, so the actual send intent sits in its EXTRA_INTENT.
        Intent shared = shadowOf(creations).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // Deleting removes the file from disk and the row from the adapter, and the deleted path
        // is handed to the media scanner.
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        assertFalse(new File(folder, "a.png").exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(folder, "a.png").getAbsolutePath()));

        // With the folder now empty, a freshly opened list must show zero rows.
        new File(folder, "b.png").delete();
        creations = open(MyCreationActivity.class, new Intent(app, MyCreationActivity.class));
        assertEquals(0, ((RecyclerView) creations.findViewById(R.id.rv_creation)).getAdapter().getItemCount());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheirLinksOrTellWhyNot() {
        // The rate link is built from the application's package name; the more-apps link is the
        // AdModel value set in openHome.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()), click(R.id.llRateUs).getData());
        assertEquals(Uri.parse("https://example.com/more"), click(R.id.more_app).getData());

        // From here on, startActivity fails when no activity resolves the intent, as on a device
        // without the store app, and the rate button toasts instead.
        shadowOf(app).checkActivities(true);
        assertNull(click(R.id.llRateUs));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // Removing the active network makes the more-apps button show the no-internet toast
        // instead of starting anything.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(click(R.id.more_app));
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAppSendsTheLauncherIconThroughTheFileProvider() {
        // The chooser's inner intent carries a content URI whose authority is the package name
        // plus ".provider".
        Intent shared = click(R.id.llShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        // The launcher icon is first written to image.png in the external cache; a non-zero length
        // shows the bytes were written.
        assertTrue(new File(app.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void privacyPolicyShowsTheSettingsLinkWithAWayBack() {
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class, click(R.id.llPrivacyPolicy));
        // The WebView loads the privacy link from the AdModel set in openHome.
        assertEquals("https://example.com/privacy", shadowOf((WebView) privacy.findViewById(R.id.wv_privacy)).getLastLoadedUrl());
        privacy.findViewById(R.id.iv_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        home.onBackPressed();
        // Back does not finish the screen directly; it starts the exit screen for a result.
        ShadowActivity.IntentForResult exit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1010, exit.requestCode);
        ExitActivity no = open(ExitActivity.class, exit.intent);
        no.findViewById(R.id.tv_no).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).getResultCode());
        // The child's result is delivered to the home screen by hand here; a cancelled result
        // leaves the home screen open.
        shadowOf(home).receiveResult(exit.intent, Activity.RESULT_CANCELED, null);
        assertFalse(home.isFinishing());

        // A second exit screen is built from the same intent; its Yes button returns RESULT_OK,
        // which finishes the home screen.
        ExitActivity yes = open(ExitActivity.class, exit.intent);
        yes.findViewById(R.id.tv_yes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());
        shadowOf(home).receiveResult(exit.intent, Activity.RESULT_OK, null);
        assertTrue(home.isFinishing());
    }
}
