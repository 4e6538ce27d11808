/*
 * Holds one tutorial's metadata and exposes it through the Tutorial interface, with a selection
 * flag as its only changeable state. Image locations are derived from folder, id and a zero-based
 * image index under the content asset folder.
 */
package app.pixelart;

import app.common.Helpers;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Lesson implements Tutorial {

    public final Map attributes;
    /**
     * This is the only non-final field; it is changed through setSelected and read back by
     * isSelected.
     */
    public boolean selected;
    public final String folder;
    public final boolean featured;
    public final int category;
    public final String title;
    public final int id;
    public final int rank;

    public Lesson(String folder, int id, int category, String title, int rank, boolean featured, LinkedHashMap attributes) {
        this.folder = folder;
        this.id = id;
        this.category = category;
        this.title = title;
        this.rank = rank;
        this.featured = featured;
        this.attributes = attributes;
    }

    @Override
    public final Map getAttributes() {
        return attributes;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    @Override
    public final String getFolder() {
        return folder;
    }

    @Override
    public final String getImageUrl() {
        // Index -1 gives the file name 0.png, one before the 1.png that buildImageUrl(0) returns.
        return buildImageUrl(-1);
    }

    @Override
    public final int getPosition() {
        return rank;
    }

    @Override
    public final int getCategory() {
        return category;
    }

    @Override
    public final boolean isFeatured() {
        return featured;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    /**
     * index + 1 is added as an int before the string concatenation, so index 2 becomes 3.png. The
     * segments are the asset root, content, folder, the id as text and that file name, passed to
     * Helpers.joinPath.
     */
    public final String buildImageUrl(int index){

        return Helpers.joinPath("file:///android_asset", "content", this.folder, String.valueOf(this.id), index +1 +  ".png") ;
    }

}
