package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import androidx.appcompat.app.AlertDialog;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Colour-picker replacement (ColorPickerDialogBuilder): a dialog offering density colours round
 * the hue wheel; OK hands the chosen one on.
 */
public final class ColorPickerDialogBuilder {
  private final AlertDialog.Builder builder;
  private int density = 10;
  private int selected;
  private OnColorSelectedListener selectedListener;
  private String positiveText;
  private ColorPickerClickListener positiveListener;

  private ColorPickerDialogBuilder(Context context) {
    builder = new AlertDialog.Builder(context);
  }

  public static ColorPickerDialogBuilder with(Context context) {
    return new ColorPickerDialogBuilder(context);
  }

  public ColorPickerDialogBuilder setTitle(String title) {
    builder.setTitle(title);
    return this;
  }

  /**
   * The wheel type is ignored in this stub; the library's dialog draws its wheel in the chosen
   * style.
   */
  public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
    return this;
  }

  public ColorPickerDialogBuilder density(int density) {
    this.density = density;
    return this;
  }

  public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
    selectedListener = listener;
    return this;
  }

  public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
    positiveText = text;
    positiveListener = listener;
    return this;
  }

  public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
    builder.setNegativeButton(text, listener);
    return this;
  }

  public AlertDialog build() {
    Integer[] colors = new Integer[density];
    String[] names = new String[density];
    for (int i = 0; i < density; i++) {
      // Unlike the library's colour wheel, this shows a single-choice list of fully saturated,
      // full-brightness hues named by hex code; with density 10, item i has hue 36·i degrees.
      colors[i] = Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
      names[i] = String.format("#%06X", colors[i] & 0xFFFFFF);
    }
    selected = colors[0];
    builder.setSingleChoiceItems(names, 0, (dialog, which) -> {
      selected = colors[which];
      if (selectedListener != null) {
        selectedListener.onColorSelected(selected);
      }
    });
    builder.setPositiveButton(positiveText, (dialog, which) -> {
      if (positiveListener != null) {
        positiveListener.onClick(dialog, selected, colors);
      }
    });
    return builder.create();
  }
}
