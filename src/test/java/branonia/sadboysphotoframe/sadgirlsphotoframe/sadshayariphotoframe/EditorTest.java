/*
 * Drives the editor through Robolectric on a red 300 x 300 JPEG written to the cache folder, and
 * reads the editor's fields directly to check what each control did. Asynchronous results are
 * awaited with waitFor, and list items are reached only after idling so the RecyclerViews have
 * laid them out. The @Before method gives each test a fresh editor.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.EditActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.SaveActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.colorSeekBar.ColorSeekBar;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private EditActivity editor;
    private Uri photo;

    /** Runs the main looper until the condition holds; loads and saves finish on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The assignment inside the loop condition records each check, so the assertion sees the
        // latest result. At most 500 checks with a 10 ms sleep between them allow about five
        // seconds.
        boolean met = false;
        for (int i = 0; i < 500 && !(met = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(met);
    }

    /** Opens the editor as the home screen does after a crop, on a red 300 x 300 photo. */
    static EditActivity openEditor(Application app) throws Exception {
        HomeScreenTest.forgetFileProviderRoots();
        File file = new File(app.getCacheDir(), "cropped_image.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Pure red at quality 100 lets later checks require red above 240 and green below 20
        // despite JPEG loss.
        new Canvas(bitmap).drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        // Returning only after originalBitmap is set means no test sees an editor that is still
        // loading.
        waitFor(() -> editor.originalBitmap != null);
        return editor;
    }

    @Before
    public void open() throws Exception {
        editor = openEditor(app);
        photo = editor.imageUri;
    }

    private View item(int recyclerId, int position) {
        // Idling lets the list lay out; findViewHolderForAdapterPosition returns null for an item
        // that is not laid out, which would throw here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = editor.findViewById(recyclerId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int photoPixel() {
        // Reads the centre of the shown bitmap, not of the view, so any colour filter on the view
        // does not affect the check.
        return ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap().getPixel(150, 150);
    }

    @Test
    public void openingShowsThePhotoAndTheFrames() {
        assertTrue(Color.red(photoPixel()) > 240 && Color.green(photoPixel()) < 20);
        assertEquals(String.valueOf(photo), Utils.selectedImage);
        assertEquals(29, ((RecyclerView) editor.findViewById(R.id.rv_frame)).getAdapter().getItemCount());
        assertEquals(R.drawable.canvas_21, shadowOf(editor.frameImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingAFrameShowsIt() {
        item(R.id.rv_frame, 2).findViewById(R.id.frameimageview).performClick();
        // Position 2 of the frame list maps to canvas_14, so reordering the frame resources breaks
        // this check.
        assertEquals(R.drawable.canvas_14, shadowOf(editor.frameImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void overlaysAreSetClearedFadedAndMoved() {
        editor.findViewById(R.id.ll_overlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(17, ((RecyclerView) editor.findViewById(R.id.rv_overlay)).getAdapter().getItemCount());
        View seekBarLayout = editor.findViewById(R.id.ll_overlay_seekbar);

        item(R.id.rv_overlay, 2).findViewById(R.id.overlayimage).performClick();
        assertEquals(View.VISIBLE, seekBarLayout.getVisibility());
        // Picking an overlay puts it behind the photo at alpha 50. The slider then sets the alpha
        // of overlayImage's background, as the check for 80 shows.
        assertEquals(50, editor.photoView.getBackground().getAlpha());
        ((SeekBar) editor.findViewById(R.id.overlay_seekbar)).setProgress(80);
        assertEquals(80, editor.overlayImage.getBackground().getAlpha());

        // Position 0 is the no-overlay entry: it clears both backgrounds and hides the slider.
        item(R.id.rv_overlay, 0).findViewById(R.id.overlayimage).performClick();
        assertNull(editor.photoView.getBackground());
        assertNull(editor.overlayImage.getBackground());
        assertEquals(View.GONE, seekBarLayout.getVisibility());

        View overlay = editor.findViewById(R.id.fl_overlay);
        long t = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 40, 0));
        // The drag moves the overlay by the finger's travel: 30 - 10 = 20 and 40 - 10 = 30.
        assertEquals(20f, overlay.getTranslationX(), 0.01f);
        assertEquals(30f, overlay.getTranslationY(), 0.01f);
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] near = {coords(0, 0), coords(10, 0)};
        MotionEvent.PointerCoords[] far = {coords(0, 0), coords(0, 20)};
        // Finger 1 goes down at (10, 0), a span of 10 at 0 degrees. The pointer index in the
        // action bits marks it as the finger that went down.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, near, 0, 0, 1, 1, 0, 0, 0, 0));
        // Moving finger 1 to (0, 20) gives span 20 and an angle of atan2(20, 0) = 90 degrees, so
        // the scale doubles to 2 and the rotation grows by 90.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, fingers, far, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2f, overlay.getScaleX(), 0.01f);
        assertEquals(90f, overlay.getRotation(), 0.01f);
    }

    private static MotionEvent.PointerCoords coords(float x, float y) {
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = x;
        c.y = y;
        return c;
    }

    @Test
    public void adjustmentsStartNeutralFilterThePhotoAndAreCancelledOrKept() {
        editor.findViewById(R.id.ll_adjust).performClick();
        editor.findViewById(R.id.ll_brightness).performClick();
        View photoView = editor.photoView;
        // Before the slider moves, the view still draws full red, so opening brightness alone
        // filters nothing.
        assertTrue(Color.red(Utils.getBitmapFromView(photoView).getPixel(photoView.getWidth() / 2, photoView.getHeight() / 2)) > 240);
        SeekBar slider = editor.findViewById(R.id.adjust_seekbar);
        slider.setProgress(30);
        // Moving the slider puts a ColorMatrixColorFilter on the view; cancel leaves none.
        assertTrue(editor.photoView.getColorFilter() instanceof ColorMatrixColorFilter);
        editor.findViewById(R.id.iv_adjust_cancle).performClick();
        assertFalse(editor.photoView.getColorFilter() instanceof ColorMatrixColorFilter);

        editor.findViewById(R.id.ll_brightness).performClick();
        slider.setProgress(150);
        // Done clears the view filter. A green channel above 40 in the shown bitmap, which started
        // near 0, shows the brightening went into the bitmap itself.
        editor.findViewById(R.id.iv_adjust_done).performClick();
        assertNull(editor.photoView.getColorFilter());
        Bitmap kept = ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
        assertTrue(Color.green(kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2)) > 40);

        editor.findViewById(R.id.ll_temperature).performClick();
        ColorSeekBar temperature = editor.findViewById(R.id.seekbar_adjustTemp);
        assertEquals(View.VISIBLE, temperature.getVisibility());
        // Position 0 is the blue end of the bar, and reporting it is enough to put a
        // ColorMatrixColorFilter on the photo.
        temperature.setColorBarPosition(0);
        assertTrue(editor.photoView.getColorFilter() instanceof ColorMatrixColorFilter);
    }

    private void tap(RecyclerView list, View child) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        // Down and up at the child's centre go to the list rather than the child, so the tap
        // passes through the RecyclerView's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void effectsMadeOnLoadShowTheFilteredPhotoAndNormalShowsItUnfiltered() throws Exception {
        RecyclerView effects = editor.findViewById(R.id.rv_effect);
        waitFor(() -> effects.getAdapter() != null);
        // Item 1 already has an image before the effect tab opens, so the thumbnails are made
        // while the photo loads.
        assertNotNull(editor.effectItems.get(1).image);
        RecyclerView.Adapter<?> first = effects.getAdapter();
        editor.findViewById(R.id.ll_effect).performClick();
        // Opening the tab sets a new adapter with five effects; more than one child means items 0
        // and 1 are laid out.
        waitFor(() -> effects.getAdapter() != first && effects.getAdapter().getItemCount() == 5 && effects.getChildCount() > 1);
        Field touchListeners = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
        touchListeners.setAccessible(true);
        // Reflection reads RecyclerView's private touch-listener list. It must hold exactly one
        // listener after the adapter has been set twice.
        assertEquals(1, ((List<?>) touchListeners.get(effects)).size());
        tap(effects, item(R.id.rv_effect, 1));
        int gray = photoPixel();
        // Item 1 turns the photo gray: red and green come within 10 of each other, where pure red
        // differs by about 255.
        assertTrue(Math.abs(Color.red(gray) - Color.green(gray)) < 10);
        tap(effects, item(R.id.rv_effect, 0));
        assertTrue(Color.red(photoPixel()) > 240 && Color.green(photoPixel()) < 20);
    }

    @Test
    public void saveWritesTheWholePictureAndOpensTheSaveScreen() throws Exception {
        editor.findViewById(R.id.iv_save).performClick();
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // The array lets the lambda store the started intent, since a lambda captures only
        // effectively final locals.
        waitFor(() -> (next[0] = shadowOf(editor).getNextStartedActivityForResult()) != null);
        assertEquals(101, next[0].requestCode);
        File saved = new File(next[0].intent.getStringExtra("image_uri"));
        assertEquals(Utils.getCreationFolder(app), saved.getParentFile());
        // The file lands in the creation folder as tattoo_ plus a suffix ending in .png, and the
        // media scanner received its exact path.
        assertTrue(saved.getName().startsWith("tattoo_") && saved.getName().endsWith(".png"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(Color.red(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)) > 240);
        // A corner pixel that differs from the red centre shows the save captured more than the
        // photo alone.
        assertTrue(picture.getPixel(2, 2) != picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));

        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, next[0].intent).setup().get();
        assertNotNull(((android.widget.ImageView) save.findViewById(R.id.iv_saved)).getDrawable());
        save.findViewById(R.id.tv_share).performClick();
        assertEquals("image/*", ((Intent) shadowOf(save).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        save.onBackPressed();
        // Back leaves RESULT_CANCELED, and handing that result to the editor must not close it.
        shadowOf(editor).receiveResult(next[0].intent, shadowOf(save).getResultCode(), null);
        assertFalse(editor.isFinishing());

        save = Robolectric.buildActivity(SaveActivity.class, next[0].intent).setup().get();
        save.findViewById(R.id.tv_home).performClick();
        // Home returns RESULT_OK, and the editor then finishes with RESULT_OK itself.
        shadowOf(editor).receiveResult(next[0].intent, shadowOf(save).getResultCode(), null);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void backClosesTheEditorWithOk() {
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
