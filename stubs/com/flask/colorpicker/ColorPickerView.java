package com.flask.colorpicker;

/** Colour-picker replacement (ColorPickerView): only the wheel's look. */
public final class ColorPickerView {
  private ColorPickerView() {}

  /** How the wheel is drawn. */
  public enum WHEEL_TYPE {
    FLOWER
  }
}
