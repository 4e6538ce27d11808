package recycler

import app.pixelart.AppInfo

/**
 * Products rendered together in one full-width row.
 */
data class ProductsItem(
    val products: List<AppInfo>
) : Item() {
    // Selected product
    var selected: AppInfo? = null
}
