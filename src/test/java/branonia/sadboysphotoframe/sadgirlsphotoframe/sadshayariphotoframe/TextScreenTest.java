/*
 * Drives the text screen under Robolectric the way a user reaches it. Each test opens an editor,
 * clicks its text control and builds the text screen from the intent the editor started for a
 * result. Tests then work the screen's tabs, dialogs and font gallery, and check the preview's
 * text, colour, typeface and size. Font checks compare rendered widths against fonts loaded from
 * the asset paths in the FontFamily array. The save test hands the screen's result back to the
 * editor and counts the editor's stickers.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.EditActivity;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty.TextActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {
    /**
     * Supplies the assets, resources, colours and files directory that the font, colour and save
     * checks read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private EditActivity editor;
    /**
     * Kept so the save test can deliver the screen's result back to the editor under the same
     * intent the editor sent.
     */
    private ShadowActivity.IntentForResult request;
    private TextActivity screen;
    private TextView text;

    @Before
    public void open() throws Exception {
        editor = EditorTest.openEditor(app);
        // The editor's text control starts the screen for a result, so the intent must be read
        // back before the screen can be built.
        editor.findViewById(R.id.ll_text).performClick();
        request = shadowOf(editor).getNextStartedActivityForResult();
        // Pins request code 444, so a result delivered to the editor uses the code the editor
        // asked with.
        assertEquals(444, request.requestCode);
        // Built from the editor's own intent rather than a fresh one, so whatever the editor put
        // in it reaches the screen as it would in the app.
        screen = Robolectric.buildActivity(TextActivity.class, request.intent).setup().get();
        text = screen.findViewById(R.id.tv_entertext);
    }

    /** Whether the text is drawn in the font at the asset path: same widths as that font. */
    private boolean inFont(int entry) {
        // A fresh Paint at the view's text size measures a fixed sample in the asset font. A
        // matching width from the view's own paint is taken to mean the view uses that font.
        Paint font = new Paint();
        font.setTextSize(text.getTextSize());
        font.setTypeface(Typeface.createFromAsset(app.getAssets(), app.getResources().getStringArray(R.array.FontFamily)[entry]));
        // The sample mixes wide 'M' and narrow 'i' glyphs so that fonts with different metrics are
        // unlikely to give equal widths.
        return font.measureText("Wide Mmm iii") == text.getPaint().measureText("Wide Mmm iii");
    }

    private boolean ticked(int row) {
        Gallery fonts = screen.findViewById(R.id.galleryfont);
        // Asks the adapter for a fresh row with no recycled view, so the tick reflects the
        // adapter's selection state and not whichever row is on screen.
        return fonts.getAdapter().getView(row, null, fonts).findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensWhiteInFont10WithTheFirstRowTickedAndNoPanel() {
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        // The gallery offers 11 fonts.
        assertEquals(11, ((Gallery) screen.findViewById(R.id.galleryfont)).getAdapter().getCount());
        assertTrue(ticked(0));
        assertFalse(ticked(1));
        // Row 0 starts ticked while the text measures as FontFamily entry 10, so at start the
        // ticked row and the applied entry don't share an index. Entry 2 is checked as a font that
        // must not match.
        assertTrue(inFont(10));
        assertFalse(inFont(2));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_font).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_textsize_seelbar).getVisibility());
        // All five tab labels start in black1. A used tab turns colorAccent, as the text-dialog
        // test checks for the text tab.
        int plain = app.getColor(R.color.black1);
        for (int label : new int[]{R.id.tv_texttext, R.id.tv_textfont, R.id.tv_textcolor, R.id.tv_textsize, R.id.tv_textstyle}) {
            assertEquals(plain, ((TextView) screen.findViewById(label)).getCurrentTextColor());
        }
    }

    @Test
    public void theTextDialogSetsOrKeepsTheTextAndClosesOnBack() {
        screen.findViewById(R.id.ll_texttext).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("Alone");
        dialog.findViewById(R.id.txt_ok).performClick();
        assertEquals("Alone", text.getText().toString());
        // Using the text tab recolours its label to colorAccent.
        assertEquals(app.getColor(R.color.colorAccent), ((TextView) screen.findViewById(R.id.tv_texttext)).getCurrentTextColor());

        // Tapping the preview opens the same text dialog again, this time for editing.
        text.performClick();
        dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edittext);
        field.setText("Other");
        // The cursor must sit at the end, and the field must have focus with the looper idled,
        // before a delete key reaches it. One delete turns "Other" into "Othe".
        field.setSelection(5);
        field.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("Othe", field.getText().toString());
        // Cancel throws away the edit, so the preview keeps "Alone" and the dialog closes.
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertEquals("Alone", text.getText().toString());
        assertFalse(dialog.isShowing());

        text.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Back is sent as a down then an up key, because a dialog handles back when the key press
        // completes.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTappedFontIsTheOnlyTickedOneAndIsApplied() {
        screen.findViewById(R.id.ll_textfont).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_font).getVisibility());
        Gallery fonts = screen.findViewById(R.id.galleryfont);
        // A null view with position and id 3 is enough to run the gallery's item-click listener.
        fonts.performItemClick(null, 3, 3);
        assertTrue(ticked(3));
        assertFalse(ticked(0));
        // After a tap, the tapped row and the applied FontFamily entry do share index 3.
        assertTrue(inFont(3));
    }

    /**
     * Opens the colour dialog, checks it lists 12 colours and selects row 4 without pressing a
     * button. The dialog is returned still open so each caller can choose OK or Cancel.
     */
    private AlertDialog colorPicker() {
        screen.findViewById(R.id.ll_textcolor).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView colors = picker.getListView();
        assertEquals(12, colors.getAdapter().getCount());
        colors.performItemClick(null, 4, 4);
        return picker;
    }

    @Test
    public void theColourPickerAppliesTheChosenColourOnOk() {
        colorPicker().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the dialog button posted before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel leaves the starting white in place.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        colorPicker().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 4 confirmed with OK is expected to give hue 120 at full saturation and value, which
        // is opaque pure green, 0xFF00FF00.
        assertEquals(Color.HSVToColor(new float[]{120, 1, 1}), text.getCurrentTextColor());
    }

    @Test
    public void theSizeBarSetsTheTextSizeInSp() {
        screen.findViewById(R.id.ll_textsize).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_textsize_seelbar).getVisibility());
        ((SeekBar) screen.findViewById(R.id.textsize_seekbar)).setProgress(40);
        // Progress 40 must become 40 sp. TextView.getTextSize reports pixels, so the expected
        // value is 40 times scaledDensity, with 0.01 allowed for float rounding.
        assertEquals(40 * app.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
    }

    /**
     * Opens the style dialog, checks that row 3 reads "Bold Italic", picks the given row and
     * checks that the dialog closes by itself once the looper idles.
     */
    private void chooseStyle(int row) {
        screen.findViewById(R.id.ll_textstyle).performClick();
        AlertDialog styles = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bold Italic", styles.getListView().getAdapter().getItem(3));
        styles.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(styles.isShowing());
    }

    @Test
    public void theStyleDialogRestylesTheText() {
        chooseStyle(3);
        assertEquals(Typeface.BOLD_ITALIC, text.getTypeface().getStyle());
        chooseStyle(0);
        // Row 0 sets the Typeface.SERIF instance itself. Picking it after bold italic shows that a
        // style can be undone.
        assertEquals(Typeface.SERIF, text.getTypeface());
        chooseStyle(1);
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
    }

    @Test
    public void saveReturnsTheTextImageAndTheEditorAddsIt() {
        screen.findViewById(R.id.iv_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("text_path");
        // The first save of a fresh screen is expected to write Nature_1.png in the app's files
        // directory and report its absolute path as "text_path".
        assertEquals(new File(app.getFilesDir(), "Nature_1.png").getAbsolutePath(), path);
        assertTrue(new File(path).length() > 0);
        // The saved file must be non-empty and passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // Handing the OK result back makes the editor hold exactly one sticker.
        assertEquals(1, StickerTest.stickers(editor).size());

        // A second screen opened with the same intent and left with back must not add a sticker,
        // so the count stays at 1.
        TextActivity back = Robolectric.buildActivity(TextActivity.class, request.intent).setup().get();
        back.onBackPressed();
        shadowOf(editor).receiveResult(request.intent, shadowOf(back).getResultCode(), shadowOf(back).getResultIntent());
        assertEquals(1, StickerTest.stickers(editor).size());
    }
}
