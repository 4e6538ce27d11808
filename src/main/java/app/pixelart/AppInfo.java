/*
 * Holds an id and name pair and derives a bundled PNG asset path from the name under the products
 * asset folder.
 */
package app.pixelart;

import app.common.Helpers;
import format.Concat;

public final class AppInfo {

   public final int id;
    public final String name;

    public AppInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The file name is built by Concat.build from the name and ".png", then passed to
     * Helpers.joinPath with the asset root and products.
     */
    public final String getAssetPath() {
        return Helpers.joinPath("file:///android_asset", "products", Concat.build(new StringBuilder(), this.name, ".png"));
    }

}
