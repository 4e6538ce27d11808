/*
 * Carries the apps of a products row and one mutable selected app.
 */
package recycler

import app.pixelart.AppInfo

data class ProductsItem(
    val products: List<AppInfo>
) : Item() {
    // Selected product
    @JvmField
    var selected: AppInfo? = null

    fun setSelected(app: AppInfo?) {
        selected = app
    }
}
