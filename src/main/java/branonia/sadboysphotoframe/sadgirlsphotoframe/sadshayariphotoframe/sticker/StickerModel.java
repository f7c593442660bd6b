/*
 * Pairs a StickerView1 with its position and its visible and selected flags, all set only by the
 * constructor and never read back here.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

public class StickerModel {
 private StickerView1 stickerView;
 private boolean visible;
 private boolean selected;
 private int position;

    public StickerModel(StickerView1 stickerView, int position, boolean visible, boolean selected) {
        this.stickerView = stickerView;
        this.position = position;
        this.selected = selected;
        this.visible = visible;
    }
}
