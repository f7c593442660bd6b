package unnamed;

/** Colour-picker replacement: told of each colour selected. */
public interface ColorSelectedListener {
  void onColorSelected(int selectedColor);
}
