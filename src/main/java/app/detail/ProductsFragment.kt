/*
 * Product grid screen: it sets up a toolbar, a fixed-size grid whose span count comes from
 * resources, and a span lookup. It then starts loadProductsCoroutine on the view lifecycle. That
 * coroutine calls buildItems on the IO dispatcher and passes the result and adapterHelper to
 * productsRecycler.
 */
package app.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screens.DispatchListener
import app.screens.ProductsListFragment
import app.ui.ClickHandler
import kotlinx.coroutines.launch
import laa.code.base.common.BaseActivity
import recycler.GridSpanLookup
import recycler.SubtitleItem
import recycler.ProductItem

class ProductsFragment : ProductsListFragment() {

    /**
     * Passed to productsRecycler.setItems as the listener for the loaded items.
     */
    val adapterHelper = DispatchListener(this, 4)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = baseActivity()
        // Without an activity, none of the view setup runs and nothing is loaded.
        if (activity != null) {
            toolbar!!.setNavigationOnClickListener(ClickHandler(activity, 0))
            val container = productsRecycler.container as RecyclerView
            container.setHasFixedSize(true)
            val spanCount = container.resources.getInteger(R.integer.products_span_count)
            val layoutManager = GridLayoutManager(container.context, spanCount)
            layoutManager.spanSizeLookup = GridSpanLookup(
                container,
                spanCount,
                0,
            )
            container.setLayoutManager(layoutManager)
            // The view lifecycle scope cancels the load when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                loadProductsCoroutine()
            }
        }
    }

    /**
     * Produces two sections, each headed by a subtitle: the products from fetchProducts(3), then
     * those from fetchProducts(5). Runs off the main thread, because loadProductsCoroutine calls
     * it inside Dispatchers.IO.
     */
    suspend fun buildItems(activity: BaseActivity): List<Any> {
        val list = ArrayList<Any>()
        list.add(
            SubtitleItem(
                R.string.products_title_main,
            ),
        )
        for (product in activity.content.fetchProducts(3)) {
            list.add(ProductItem(product))
        }
        list.add(
            SubtitleItem(
                R.string.products_title_other,
            ),
        )
        for (product in activity.content.fetchProducts(5)) {
            list.add(ProductItem(product))
        }
        return list
    }
}
