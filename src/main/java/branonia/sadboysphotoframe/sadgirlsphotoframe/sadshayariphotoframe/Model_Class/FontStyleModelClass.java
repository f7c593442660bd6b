package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class;

/**
 * One font choice: an asset path to the font file and whether that font is shown as selected.
 */
public class FontStyleModelClass {
    public String fontPath;
    public boolean selected;

    public FontStyleModelClass(String fontPath, boolean selected) {
        this.fontPath = fontPath;
        this.selected = selected;
    }
}
