package unnamed;

/** Colour-picker replacement: the wheel's look. */
public final class ColorPickerWheel {
  private ColorPickerWheel() {}

  /** How the wheel is drawn. */
  public enum WheelType {
    FLOWER
  }
}
