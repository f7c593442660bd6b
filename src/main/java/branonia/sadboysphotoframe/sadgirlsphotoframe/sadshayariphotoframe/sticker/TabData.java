/*
 * Holds a tab's name, folder path and two lists. The lists start empty, not null, and the getters
 * hand out the held lists themselves, so a caller adding to them changes the tab. Being
 * Serializable needs every field serializable, which String, ArrayList and Integer are.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import java.io.Serializable;
import java.util.ArrayList;

/** One tab of the sticker picker: a built-in set of drawable ids or a folder of files. */
public class TabData implements Serializable {
    private String name;
    private String path;
    private ArrayList<String> filePaths = new ArrayList<>();
    private ArrayList<Integer> stickerIds = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ArrayList<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(ArrayList<String> filePaths) {
        this.filePaths = filePaths;
    }

    public ArrayList<Integer> getStickerIds() {
        return stickerIds;
    }

    public void setStickerIds(ArrayList<Integer> stickerIds) {
        this.stickerIds = stickerIds;
    }
}
