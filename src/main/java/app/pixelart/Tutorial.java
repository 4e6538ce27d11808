/*
 * Defines the read accessors and selection toggle for a tutorial entry, implemented by Lesson over
 * its fields.
 */
package app.pixelart;

import java.util.Map;

public interface Tutorial {

    int getId();
    Map getAttributes();
    String getFolder();
    int getCategory();
    String getImageUrl();
    int getPosition();
    boolean isFeatured();
    boolean isSelected();
    void setSelected(boolean selected);
    String getTitle();
}
