/*
 * Exposes the row's root view as a ProductsView, which ItemAdapter fills.
 */
package recycler

import android.view.View
import laa.code.base.common.ui.views.ProductsView

class ProductsViewHolder(view: View) : ItemViewHolder(view) {
    val productsView = view.findViewById<ProductsView>(R.id.itemRootView)
}
