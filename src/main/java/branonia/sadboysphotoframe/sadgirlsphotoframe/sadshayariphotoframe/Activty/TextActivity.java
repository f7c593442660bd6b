/*
 * Lets the user style one line of text and then renders it to a PNG whose path is returned to the
 * caller. A single preview TextView is the shared state: the font gallery, colour picker, size
 * seek bar, style dialog and text-entry dialog each change it directly. The toolbar highlights one
 * option at a time because resetSelection runs before each highlight. On save, the preview's
 * container is drawn into a file in app storage, and the path goes back in the result intent.
 * onActivityResult handles a few request codes that finish the activity or load and downscale a
 * picked image.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter.FontStyleAdapter;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class.FontStyleModelClass;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds no saved state across recreation; every field is rebuilt in onCreate from resources and
 * the launching intent's extras.
 */
public class TextActivity extends AppCompatActivity {
public Typeface typeface;
    /**
     * Is 0 when the screen starts with placeholder text and 1 when text came in the "text_lines"
     * extra. Saving writes and returns a file only while it is 0.
     */
    int textSource = 0;
    /**
     * Holds the last seek bar progress, applied to the preview as a size in sp units.
     */
    public int textSize = 25;
     private RelativeLayout enterTextLayout;
    private TextView enteredText;
    File outputFile;
    private String imagePath;
    FontStyleAdapter fontAdapter;
    String text;
    private Gallery fontGallery;
    private LinearLayout fontOptionLayout, colorOptionLayout, textOptionLayout, sizeOptionLayout, styleOptionLayout, sizeSeekBarLayout, fontListLayout;
    private ImageView saveBtn, backBtn, fontIcon, colorIcon, textIcon, sizeIcon, styleIcon;
    private TextView fontText, colorText, textText, sizeText, styleText;
    private SeekBar textSizeSeekBar;
    /**
     * Holds the index last chosen in the style dialog, and is passed back as the checked item when
     * that dialog reopens.
     */
    public int fontStyle = 0;
    ArrayList<FontStyleModelClass> fontList = new ArrayList<FontStyleModelClass>();
    private AlertDialog alertDialog;
    /**
     * Is static, so it is shared by all instances and overwritten by each onCreate. It is read in
     * onActivityResult as the width limit for downscaling picked images.
     */
    static int screenWidth, screenHeight;

    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Both must be set before setContentView or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text);

        Intent intent = getIntent();
        intent.getIntExtra("number_frame", 0);

        // Reads the display size in pixels, which is later used as the scaling bound.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        textSizeSeekBar = findViewById(R.id.textsize_seekbar);
        enterTextLayout = findViewById(R.id.rl_entertext);
        fontGallery = findViewById(R.id.galleryfont);
        saveBtn = findViewById(R.id.iv_save);
        backBtn = findViewById(R.id.iv_back);
        fontIcon = findViewById(R.id.iv_textfont);
        colorIcon = findViewById(R.id.iv_textcolor);
        textIcon = findViewById(R.id.iv_texttext);
        sizeIcon = findViewById(R.id.iv_textsize);
        styleIcon = findViewById(R.id.iv_textstyle);
        enteredText = findViewById(R.id.tv_entertext);
        fontText = findViewById(R.id.tv_textfont);
        colorText = findViewById(R.id.tv_textcolor);
        textText = findViewById(R.id.tv_texttext);
        sizeText = findViewById(R.id.tv_textsize);
        styleText = findViewById(R.id.tv_textstyle);
        sizeSeekBarLayout = findViewById(R.id.ll_textsize_seelbar);
        fontListLayout = findViewById(R.id.ll_font);
        fontOptionLayout = findViewById(R.id.ll_textfont);
        colorOptionLayout = findViewById(R.id.ll_textcolor);
        textOptionLayout = findViewById(R.id.ll_texttext);
        sizeOptionLayout = findViewById(R.id.ll_textsize);
        styleOptionLayout = findViewById(R.id.ll_textstyle);

        TextView titlebar = findViewById(R.id.tv_header);
        titlebar.setText("Edit Text");


        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });


        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Sets a static flag on EditActivity and a boolean in the default shared
                // preferences before the result is set, so both are in place when the caller
                // resumes.
                EditActivity.pendingCutoutImport = true;
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(TextActivity.this);
                android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("com.tai.cutout.bubble_id.true", true);
                editor.apply();

                // outputFile must be assigned before saveTextImage runs, because that method
                // writes to whatever file the field holds.
                if (textSource == 0) {
                    outputFile = new File(getFilesDir(), "Nature_1.png");

                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("text_path", saveTextImage());
                    // The caller reads the file location from the "text_path" extra.
                    setResult(RESULT_OK, resultIntent);
                    Log.e("print", "onActivityResult: text_path");
                    // Calling saveTextImage here draws and writes the same file a second time
                    // before the activity finishes.
                    Log.e("print", "onActivityResultyjh: " + saveTextImage());
                    finish();

                }
            }
        });

        enteredText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showTextInputDialog();
            }
        });

        // Starts with every option un-highlighted and both the font list and seek bar panels
        // hidden.
        resetSelection();
        // Each option handler first clears all highlights through resetSelection, so only the
        // tapped option shows the accent colour and only its panel, if any, is visible.
        fontOptionLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resetSelection();
                fontIcon.setColorFilter(ContextCompat.getColor(TextActivity.this, R.color.colorAccent));
                fontText.setTextColor(TextActivity.this.getResources().getColor(R.color.colorAccent));
                fontListLayout.setVisibility(View.VISIBLE);
            }
        });

        colorOptionLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resetSelection();
                colorIcon.setColorFilter(ContextCompat.getColor(TextActivity.this, R.color.colorAccent));
                colorText.setTextColor(TextActivity.this.getResources().getColor(R.color.colorAccent));
                showColorPicker();
            }
        });

        textOptionLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resetSelection();
                textIcon.setColorFilter(ContextCompat.getColor(TextActivity.this, R.color.colorAccent));
                textText.setTextColor(TextActivity.this.getResources().getColor(R.color.colorAccent));
                showTextInputDialog();
            }
        });

        sizeOptionLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resetSelection();
                sizeIcon.setColorFilter(ContextCompat.getColor(TextActivity.this, R.color.colorAccent));
                sizeText.setTextColor(TextActivity.this.getResources().getColor(R.color.colorAccent));
                sizeSeekBarLayout.setVisibility(View.VISIBLE);
            }
        });

        styleOptionLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resetSelection();
                styleIcon.setColorFilter(ContextCompat.getColor(TextActivity.this, R.color.colorAccent));
                styleText.setTextColor(TextActivity.this.getResources().getColor(R.color.colorAccent));
                showFontStyleDialog();
            }
        });

        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only the size seek bar uses this listener; the id check guards against reuse.
            // Progress 40, for example, becomes a 40 sp preview.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
                if (seekBar.getId() == R.id.textsize_seekbar) {
                    textSize = progress;
                    enteredText.setTextSize((float) textSize);
                }
            }
        });

        // Builds one model entry per name in the FontFamily array, all unselected at first.
        String[] fontFamilies = getResources().getStringArray(
                R.array.FontFamily);
        for (String text_family : fontFamilies) {
            fontList.add(new FontStyleModelClass(text_family, false));

        }

        fontAdapter = new FontStyleAdapter(this);
        fontGallery.setAdapter(fontAdapter);
        // Flags the first font as selected so the gallery has an initial highlight. This happens
        // even when a different font index is applied to the preview below.
        if (fontList.size() > 0) {
            fontList.get(0).selected=true;
        }
        fontAdapter.setStyles(fontList);
        Bundle b;
        Intent intent1 = getIntent();
        b = intent1.getExtras();


        // With no extras, the placeholder text and the font at adapter index 10 are used, and
        // textSource stays 0. If the extras lack "text_lines", neither branch runs, so the text
        // and typeface stay as the layout defines them.
        if (b == null) {
            text = "Enter Your Text";
            // Any failure creating the typeface from assets is only printed, and the preview keeps
            // its current typeface.
            try {
                typeface = Typeface.createFromAsset(getAssets(), fontAdapter.getStyle(10).fontPath);
                enteredText.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
            textSource = 0;
        } else if (b.containsKey("text_lines")) {
            text = b.getString("text_lines");
            try {
                typeface = Typeface.createFromAsset(getAssets(), fontAdapter.getStyle(0).fontPath);
                enteredText.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
            enteredText.setText(text);
            textSource = 1;
        }
        // Sets the default colour to white on every path; the colour picker replaces it later.
        enteredText.setTextColor(getResources().getColor(R.color.white));
        fontGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


                // Clears every selection flag, then sets only the tapped one, so exactly one entry
                // is flagged. Tapping position 2, for example, leaves only index 2 selected. The
                // list is then re-sent to the adapter so the gallery redraws.
                for (int pos = 0; pos < fontList.size(); pos++) {
                    fontList.get(pos).selected=false;
                }
                fontList.get(position).selected=true;

                fontAdapter.setStyles(fontList);
                // Loads the tapped font's asset each time; unlike the startup path, a failure here
                // is not caught.
                typeface = Typeface.createFromAsset(getAssets(), fontAdapter.getStyle(position).fontPath);
                enteredText.setTypeface(typeface);
            }
        });
    }

    /**
     * Is replaced by each call to showTextInputDialog, so the OK and Cancel handlers dismiss the
     * dialog created most recently.
     */
    private Dialog inputDialog;

    /**
     * Opens a full-screen translucent dialog with an edit field. Only OK copies its contents into
     * the preview; Cancel and back discard them.
     */
    private void showTextInputDialog() {
        inputDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        inputDialog.setContentView(R.layout.dailog_edittext);
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        inputDialog.getWindow().setLayout(-1, -1);
        inputDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Leaves every key but back to the field; back closes the dialog on its release.
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 4 is the back key and 1 is ACTION_UP. The press is taken here, so the dialog
                // does not track it; the release dismisses the dialog.
                if (keyCode != 4) {
                    return false;
                }
                if (event.getAction() != 1) {
                    return true;
                }
                dialog.dismiss();
                return true;
            }
        });
        final EditText editText = inputDialog.findViewById(R.id.edittext);
        inputDialog.findViewById(R.id.txt_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Copies the field as entered, so an empty field leaves the preview empty. The
                // text field set during onCreate is not updated.
                enteredText.setText(editText.getText().toString());
                inputDialog.dismiss();
            }
        });
        inputDialog.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    /**
     * Hides both inline panels and paints all five option icons and labels in the neutral colour.
     * Option handlers then re-highlight their own option.
     */
    public void resetSelection() {
        fontListLayout.setVisibility(View.GONE);
        sizeSeekBarLayout.setVisibility(View.GONE);
        // clearAnimation stops any running animation that could keep a hidden panel visible.
        sizeSeekBarLayout.clearAnimation();
        fontListLayout.clearAnimation();
        fontIcon.setColorFilter(ContextCompat.getColor(this, R.color.black1));
        colorIcon.setColorFilter(ContextCompat.getColor(this, R.color.black1));
        textIcon.setColorFilter(ContextCompat.getColor(this, R.color.black1));
        sizeIcon.setColorFilter(ContextCompat.getColor(this, R.color.black1));
        styleIcon.setColorFilter(ContextCompat.getColor(this, R.color.black1));
        fontText.setTextColor(getResources().getColor(R.color.black1));
        colorText.setTextColor(getResources().getColor(R.color.black1));
        textText.setTextColor(getResources().getColor(R.color.black1));
        sizeText.setTextColor(getResources().getColor(R.color.black1));
        styleText.setTextColor(getResources().getColor(R.color.black1));
    }

    /**
     * The live selection listener does nothing, so the preview changes colour only when OK is
     * pressed; cancel leaves it unchanged.
     */
    public void showColorPicker() {
        ColorPickerDialogBuilder.with(this).setTitle("Choose color").wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
            public void onColorSelected(int selectedColor) {
            }
        }).setPositiveButton("ok", new ColorPickerClickListener() {
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                TextActivity.this.applyTextColor(selectedColor);
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
            }
        }).build().show();
    }

    /**
     * Sets the colour and calls invalidate so the preview redraws.
     */
    public void applyTextColor(int input) {
        enteredText.setTextColor(input);
        enteredText.invalidate();
    }

    /**
     * Dismisses the tracked dialog if it is showing, cancels it, and clears the field. This keeps
     * at most one style dialog referenced, and repeat calls do nothing.
     */
    public void dismissDialog() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog.cancel();
            alertDialog = null;
        }
    }

    /**
     * Closes any earlier style dialog first, then offers the FontStyle entries with the current
     * fontStyle checked. Choosing an entry applies it and closes the dialog at once.
     */
    public void showFontStyleDialog() {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(Utils.getDialogContext(this));
        builder.setTitle(R.string.titlefontstyle);
        builder.setSingleChoiceItems(R.array.FontStyle, this.fontStyle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Indexes 1, 2 and 3 are passed straight to setTypeface as Typeface BOLD, ITALIC
                // and BOLD_ITALIC, applied to the preview's current typeface. Any other index
                // resets the preview to the SERIF family with NORMAL style, dropping the gallery
                // font.
                if (which == 3) {
                    TextActivity.this.fontStyle = 3;
                    TextActivity.this.enteredText.setTypeface(TextActivity.this.enteredText.getTypeface(), 3);
                    TextActivity.this.enteredText.invalidate();
                } else if (which == 2) {
                    TextActivity.this.fontStyle = 2;
                    TextActivity.this.enteredText.setTypeface(TextActivity.this.enteredText.getTypeface(), 2);
                    TextActivity.this.enteredText.invalidate();
                } else if (which == 1) {
                    TextActivity.this.fontStyle = 1;
                    TextActivity.this.enteredText.setTypeface(TextActivity.this.enteredText.getTypeface(), 1);
                    TextActivity.this.enteredText.invalidate();
                } else {
                    TextActivity.this.fontStyle = 0;
                    TextActivity.this.enteredText.setTypeface(Typeface.SERIF, 0);
                    TextActivity.this.enteredText.invalidate();
                }
                TextActivity.this.dismissDialog();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Turns on the drawing cache, lays out the text container at its measured size, and compresses
     * the cached bitmap as a PNG at quality 100 into outputFile. It needs outputFile to be set
     * first.
     */
    public String saveTextImage() {
        enterTextLayout.setDrawingCacheEnabled(true);



        // Lays the container out at 0,0 using its measured width and height, so the cache is drawn
        // at the size last measured.
        enterTextLayout.layout(0, 0, enterTextLayout.getMeasuredWidth(), enterTextLayout.getMeasuredHeight());
        // try-with-resources closes the stream. An IOException is ignored, and the path is still
        // returned even if nothing was written.
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            enterTextLayout.getDrawingCache(true).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
        }
        // Passes the written file to the shared Utils helper before the path is returned.
        Utils.notifyFileSaved(this, outputFile);
        return outputFile.getAbsolutePath();
    }

    @SuppressLint({"MissingSuperCall"})
    public void onActivityResult(int requestCode, int resultCode, Intent mData) {
        // For request code 2000, result 2000 just finishes the activity. Result 4000 is passed on
        // to this activity's own caller as its result code before finishing.
        if (resultCode == 2000 && requestCode == 2000) {

            finish();
        }

        if (resultCode == 4000 && requestCode == 2000) {

            setResult(4000);
            finish();
        }


        // Requests 1 and 4 are handled the same way.
        if (resultCode == RESULT_OK) {
            // Resolves the returned content URI to a file path and decodes it. A bitmap wider than
            // the screen is scaled to screen width with its aspect ratio kept. For example, a
            // 2160x3840 image on a 1080-pixel screen has ratio 0.5625, giving 1080x1920.
            if (requestCode == 1) {


                // mData and its data URI are used without a null check, so this branch relies on
                // the picker returning a URI.
                Uri selectedImageUri = mData.getData();
                Log.d("URI VAL", "selectedImageUri = " + selectedImageUri.toString());

                imagePath = getPathFromUri(selectedImageUri);

                // A null path, from a row whose data column is null, skips decoding and only logs.
                if (imagePath != null) {


                    Bitmap scaledBitmap1 = BitmapFactory.decodeFile(imagePath);
                    float aspectRatio1 = ((float) scaledBitmap1.getWidth()) / ((float) scaledBitmap1.getHeight());

                    if (scaledBitmap1.getWidth() > screenWidth) {
                        scaledBitmap1 = Bitmap.createScaledBitmap(scaledBitmap1, screenWidth, (int) (((float) screenWidth) / aspectRatio1), false);
                    }
                    Log.d("Wid", "" + screenWidth);

                    System.out.println("local image");


                } else {

                    System.out.println("picasa image!");

                }


            } else if (requestCode == 4) {


                // Repeats the request-1 path: resolve, decode, then downscale to screen width if
                // wider.
                Uri selectedImageUri = mData.getData();
                Log.d("URI VAL", "selectedImageUri = " + selectedImageUri.toString());

                imagePath = getPathFromUri(selectedImageUri);

                if (imagePath != null) {


                    Bitmap scaledBitmap1 = BitmapFactory.decodeFile(imagePath);
                    float aspectRatio1 = ((float) scaledBitmap1.getWidth()) / ((float) scaledBitmap1.getHeight());

                    if (scaledBitmap1.getWidth() > screenWidth) {
                        scaledBitmap1 = Bitmap.createScaledBitmap(scaledBitmap1, screenWidth, (int) (((float) screenWidth) / aspectRatio1), false);
                    }

                    System.out.println("local image");


                } else {

                    System.out.println("picasa image!");

                }


            }
        }

    }


    /**
     * Queries the content resolver for the "_data" column. If the query returns no cursor, the
     * URI's own path component is returned instead.
     */
    public String getPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        // Reads the first row only and assumes one exists; the cursor is closed before the value
        // is returned.
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        cursor.close();
        return path;
    }
}
