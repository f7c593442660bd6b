package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Colour-picker replacement: the OK button, with the chosen colour and all offered. */
public interface ColorPickerClickListener {
  void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
