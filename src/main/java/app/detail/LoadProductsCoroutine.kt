/*
 * Builds the product items on the IO dispatcher, then gives them to the recycler back on the
 * calling context; does nothing without an activity.
 */
package app.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductsFragment.loadProductsCoroutine() {
    val activity = baseActivity()
        ?: return
    val items = withContext(Dispatchers.IO) {
        buildItemsCoroutine(this@loadProductsCoroutine, activity)
    }
    productsRecycler.setItems(items, adapterHelper, false)
}
