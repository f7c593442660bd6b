/*
 * Robolectric tests cover stickers in the photo editor: the sticker picker started from the
 * editor, the stickers it adds to the photo layout, the touch gestures on each sticker and saving
 * the picture with them. open builds the editor through EditorTest's helper. openPicker taps the
 * sticker button, keeps the for-result request in the pick field and builds the picker from it.
 * pickFirst taps a sticker and hands the picker's result code back through that same request, so
 * openPicker must run first. stickers and pixel read back what landed on the photo.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.EditActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.NewStickerActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.StickerView1;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private EditActivity editor;
    private ShadowActivity.IntentForResult pick;

    @Before
    public void open() throws Exception {
        editor = EditorTest.openEditor(app);
    }

    private NewStickerActivity openPicker() {
        editor.findViewById(R.id.ll_sticker).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        // The request code the editor uses for the sticker picker.
        assertEquals(1101, pick.requestCode);
        NewStickerActivity picker = Robolectric.buildActivity(NewStickerActivity.class, pick.intent).setup().get();
        // A short idle lets the pager create its fragments and fill the grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return picker;
    }

    private static RecyclerView grid(NewStickerActivity picker) {
        // Reads the grid of the first fragment the picker's manager holds; tests keep the first
        // tab showing before calling it.
        return picker.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.gridSticker);
    }

    static List<StickerView1> stickers(EditActivity editor) {
        // Only StickerView1 children are kept, in the photo layout's child order.
        List<StickerView1> stickers = new ArrayList<>();
        RelativeLayout photo = editor.findViewById(R.id.relativeimage);
        for (int i = 0; i < photo.getChildCount(); i++) {
            if (photo.getChildAt(i) instanceof StickerView1) {
                stickers.add((StickerView1) photo.getChildAt(i));
            }
        }
        return stickers;
    }

    /** Taps the first sticker of the shown tab and hands the picker's result to the editor. */
    private void pickFirst(NewStickerActivity picker) throws Exception {
        grid(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        EditorTest.waitFor(picker::isFinishing);
        // The result is passed with null data, yet a sticker appears, so the picked image reaches
        // the editor without the result intent.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int pixel(View view, float x, float y) {
        // Renders the view to a bitmap and reads one pixel, in the view's own coordinates.
        return Utils.getBitmapFromView(view).getPixel((int) x, (int) y);
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal; the event goes straight to this view, bypassing its
        // parents' touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void thePickerShowsFiveBuiltInTabsAndAPickedStickerLandsOnThePhoto() throws Exception {
        NewStickerActivity picker = openPicker();
        TabLayout tabs = picker.findViewById(R.id.tabs);
        String[] titles = {"Sad", "Couple", "Text", "Emoji", "Mix"};
        // Sticker counts per tab, in title order.
        int[] counts = {26, 22, 23, 37, 26};
        assertEquals(5, tabs.getTabCount());
        ViewPager pager = picker.findViewById(R.id.viewpager);
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            // Switching without animation, then idling, creates that tab's fragment, so the i-th
            // fragment's grid can be counted.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView grid = picker.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.gridSticker);
            assertEquals(counts[i], grid.getAdapter().getItemCount());
        }
        // Back to the first tab before tapping, since grid() reads fragment 0.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        pickFirst(picker);
        // A pick sets the static refresh flag and returns RESULT_OK.
        assertTrue(NewStickerActivity.shouldRefresh);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, stickers(editor).size());

        NewStickerActivity back = openPicker();
        // Leaving with back clears the flag and adds no second sticker.
        back.onBackPressed();
        shadowOf(editor).receiveResult(pick.intent, shadowOf(back).getResultCode(), null);
        assertFalse(NewStickerActivity.shouldRefresh);
        assertEquals(1, stickers(editor).size());
    }

    @Test
    public void aStickerFolderBecomesAFirstTabWhoseFilesCanBePicked() throws Exception {
        // A subfolder of .STICKER/PIPSTICKER on external storage becomes an extra tab named after
        // the folder, placed before the five built-in ones.
        File folder = new File(Environment.getExternalStorageDirectory(), ".STICKER/PIPSTICKER/Hearts");
        folder.mkdirs();
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "green.png"))) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NewStickerActivity picker = openPicker();
        TabLayout tabs = picker.findViewById(R.id.tabs);
        assertEquals(6, tabs.getTabCount());
        assertEquals("Hearts", tabs.getTabAt(0).getText());
        assertEquals("Sad", tabs.getTabAt(1).getText());
        assertEquals(1, grid(picker).getAdapter().getItemCount());

        pickFirst(picker);
        StickerView1 sticker = stickers(editor).get(0);
        // The picked file's green shows at the sticker's centre.
        assertEquals(Color.GREEN, pixel(sticker, sticker.getWidth() / 2f, sticker.getHeight() / 2f));
    }

    @Test
    public void stickersMoveScaleGetFocusedRemovedAndAreSavedWithThePicture() throws Exception {
        Bitmap sad1 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sad_1);
        // Two stickers are added straight from bitmaps, without the picker.
        editor.addStickerFromBitmap(sad1);
        editor.addStickerFromBitmap(BitmapFactory.decodeResource(editor.getResources(), R.drawable.sad_2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StickerView1 first = stickers(editor).get(0);
        StickerView1 second = stickers(editor).get(1);
        float c = second.getWidth() / 2f;
        // Each image is a 48 px square in the middle; only the newest sticker shows its handles.
        assertEquals(Color.RED, pixel(second, c - 24, c - 24));
        assertEquals(sad1.getPixel(0, 0), pixel(first, c - 24, c - 24));

        // Dragging from the centre by (30, 10) moves the image: its left edge goes from c - 24 to
        // c + 6, so (c - 20, c) turns transparent.
        touch(second, MotionEvent.ACTION_DOWN, c, c);
        touch(second, MotionEvent.ACTION_MOVE, c + 30, c + 10);
        touch(second, MotionEvent.ACTION_UP, c + 30, c + 10);
        assertEquals(0, pixel(second, c - 20, c));
        // The drag starts at the moved image's lower-right corner, (c + 24 + 30, c + 24 + 10), and
        // pulls 24 px outward on each axis. The image grows, so (c + 70, c + 10), beyond the old
        // right edge at c + 54, becomes opaque.
        touch(second, MotionEvent.ACTION_DOWN, c + 54, c + 34);
        touch(second, MotionEvent.ACTION_MOVE, c + 78, c + 58);
        touch(second, MotionEvent.ACTION_UP, c + 78, c + 58);
        assertEquals(255, Color.alpha(pixel(second, c + 70, c + 10)));
        // A down outside the image is not consumed, so it can reach the views below.
        assertFalse(second.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        // A touch on the first one's image, beside the second, hands the first to the front.
        int[] at = new int[2];
        first.getLocationInWindow(at);
        View window = editor.getWindow().getDecorView();
        // The touch goes through the window so the views decide who handles it; x = c - 22 lies
        // inside the first image, which spans c - 24 to c + 24.
        touch(window, MotionEvent.ACTION_DOWN, at[0] + c - 22, at[1] + c);
        touch(window, MotionEvent.ACTION_UP, at[0] + c - 22, at[1] + c);
        // Being brought to the front moves the first sticker to the end of the editor's list.
        assertSame(first, editor.stickerViews.get(1));

        View photo = editor.findViewById(R.id.relativeimage);
        // A tap on the photo outside any sticker hides the handles, so the red at (c - 18, c - 38)
        // disappears.
        touch(photo, MotionEvent.ACTION_DOWN, 5, 5);
        touch(photo, MotionEvent.ACTION_UP, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pixel(second, c - 18, c - 38) != Color.RED);
        // Touching the second sticker at its moved centre shows its handles again.
        touch(second, MotionEvent.ACTION_DOWN, c + 30, c + 10);
        assertEquals(Color.RED, pixel(second, c - 18, c - 38));
        // A down on that handle point removes the second sticker from both the layout and the
        // editor's list.
        touch(second, MotionEvent.ACTION_DOWN, c - 18, c - 38);
        assertEquals(1, stickers(editor).size());
        assertEquals(List.of(first), editor.stickerViews);

        // Saving starts the next screen for a result, with the saved file's path in image_uri.
        editor.findViewById(R.id.iv_save).performClick();
        ShadowActivity.IntentForResult[] save = new ShadowActivity.IntentForResult[1];
        EditorTest.waitFor(() -> (save[0] = shadowOf(editor).getNextStartedActivityForResult()) != null);
        Bitmap picture = BitmapFactory.decodeFile(save[0].intent.getStringExtra("image_uri"));
        // The saved picture's pixel at (c, c) matches sad1's top-left pixel, which shows the
        // remaining sticker is drawn into the file.
        assertEquals(sad1.getPixel(0, 0), picture.getPixel((int) c, (int) c));
    }
}
