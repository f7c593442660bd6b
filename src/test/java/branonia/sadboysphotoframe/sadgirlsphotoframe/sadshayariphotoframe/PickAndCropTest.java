/*
 * Robolectric tests follow a photo from the home screen's gallery or camera button through the
 * uCrop screen to the editor. openHome grants all three permissions, so each tap goes straight to
 * its picker. pickResult feeds the picker's result back to the home screen and returns the crop
 * request this starts; crop runs UCropActivity on that request and passes its result back, after
 * which the editor request can be read. photo writes the test image at a given path, and
 * Util.imageSource records which button started the flow.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCropActivity;

import pl.aprilapps.easyphotopicker.EasyImage;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.EditActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.splash.activity.SplashActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Util;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PickAndCropTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SplashActivity home;

    @Before
    public void openHome() throws Exception {
        HomeScreenTest.forgetFileProviderRoots();
        // With every permission granted, clicks skip the rationale dialog and start the picker at
        // once.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 2000 x 1600 photo, red with a blue centre. */
    private static File photo(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(2000, 1600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // The clip limits the second fill to a 200 x 200 block from (900, 700) to (1100, 900),
        // centred on the 2000 x 1600 image.
        canvas.clipRect(900, 700, 1100, 900);
        canvas.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private ShadowActivity.IntentForResult click(int id) {
        home.findViewById(id).performClick();
        // Returns null when the tap starts nothing for a result.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Feeds the picker's result back, lets the interstitial fail and returns the crop request. */
    private ShadowActivity.IntentForResult pickResult(ShadowActivity.IntentForResult pick, int resultCode, Intent data) {
        shadowOf(home).receiveResult(pick.intent, resultCode, data);
        // Idling runs the posted steps between the picker result and the crop request.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivityForResult();
    }

    private Intent crop(ShadowActivity.IntentForResult request, int expectedResult) {
        // The request code the home screen uses for the crop.
        assertEquals(69, request.requestCode);
        // The crop screen sets its result during setup, so its result code can be read straight
        // away.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        assertEquals(expectedResult, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        // Handing the crop result back is what makes the home screen start the editor.
        shadowOf(home).receiveResult(request.intent, expectedResult, result);
        return result;
    }

    @Test
    public void aGalleryPhotoIsCopiedCroppedSquareAndOpenedInTheEditor() throws Exception {
        ShadowActivity.IntentForResult pick = click(R.id.llGallery);
        // The gallery tap sets the source to 1; the camera test below expects 2.
        assertEquals(1, Util.imageSource);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File source = photo(new File(app.getFilesDir(), "picked.png"));
        // The picked file's URI goes in as the picker's data.
        crop(pickResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source))), Activity.RESULT_OK);

        Bitmap cropped = BitmapFactory.decodeFile(new File(app.getCacheDir(), Util.croppedImageName).getPath());
        // The crop comes out square, 1440 px a side, from the 2000 x 1600 source. If the square is
        // the centred 1600 x 1600 region scaled by 0.9, the blue block maps to about 630 to 810 on
        // both axes, so the centre pixel (720, 720) is blue and the corner (5, 5) is red.
        assertEquals(1440, cropped.getWidth());
        assertEquals(1440, cropped.getHeight());
        assertTrue(Color.blue(cropped.getPixel(720, 720)) > 200 && Color.red(cropped.getPixel(720, 720)) < 50);
        assertTrue(Color.red(cropped.getPixel(5, 5)) > 200);
        // After the crop result, the editor is started for a result with the cropped file as its
        // data.
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1023, edit.requestCode);
        assertEquals(EditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(app.getCacheDir(), Util.croppedImageName)), edit.intent.getData());
    }

    @Test
    public void withAGalleryAppThePickGoesThroughIt() {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        // Registering an activity for ACTION_PICK on the MediaStore images URI makes the gallery
        // button use that pick intent instead of the document picker.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        assertEquals(Intent.ACTION_PICK, click(R.id.llGallery).intent.getAction());
    }

    @Test
    public void aCameraPhotoIsCroppedAndACancelledCaptureIsDeleted() throws Exception {
        ShadowActivity.IntentForResult capture = click(R.id.llCamera);
        assertEquals(2, Util.imageSource);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture intent names its output location in EXTRA_OUTPUT.
        assertTrue(capture.intent.hasExtra(MediaStore.EXTRA_OUTPUT));
        // The photo is written at the path EasyImage reports for the last taken photo, so a
        // RESULT_OK with no data picks it up.
        File shot = photo(EasyImage.lastlyTakenButCanceledPhoto(app));
        ShadowActivity.IntentForResult cropRequest = pickResult(capture, Activity.RESULT_OK, null);
        // The crop's source is that same file.
        assertEquals(Uri.fromFile(shot), cropRequest.intent.getParcelableExtra("ucrop.source"));

        capture = click(R.id.llCamera);
        shot = photo(EasyImage.lastlyTakenButCanceledPhoto(app));
        // A cancelled capture starts no crop, and the file written for it is deleted.
        assertNull(pickResult(capture, Activity.RESULT_CANCELED, null));
        assertFalse(shot.exists());
    }

    @Test
    public void unreadableImagesAreLoggedAndOpenNothing() throws Exception {
        ShadowActivity.IntentForResult pick = click(R.id.llGallery);
        // A URI to a file that does not exist starts no crop and logs under the "error" tag.
        assertNull(pickResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app.getFilesDir(), "missing.png")))));
        assertTrue(ShadowLog.getLogsForTag("error").size() > 0);

        File notAnImage = new File(app.getFilesDir(), "not-an-image.png");
        // An empty file named .png passes the pick step but fails inside the crop.
        new FileOutputStream(notAnImage).close();
        // The crop screen returns 96 rather than RESULT_OK, puts an error extra on its result and
        // logs under its own tag.
        Intent error = crop(pickResult(click(R.id.llGallery), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAnImage))), 96);
        assertTrue(error.hasExtra("ucrop.error"));
        assertTrue(ShadowLog.getLogsForTag("Photos to Collage").size() > 0);
    }
}
