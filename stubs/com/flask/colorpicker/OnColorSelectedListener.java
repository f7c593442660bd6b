package com.flask.colorpicker;

/** Colour-picker replacement: told of each colour selected. */
public interface OnColorSelectedListener {
  void onColorSelected(int selectedColor);
}
