/*
 * Tells a GridLayoutManager how many columns each position spans, giving maxSize to full-width
 * rows and 1 to the rest; the adapter uses layout resource IDs as view types, so they are compared
 * with R.layout values.
 */
package recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpanLookup(private val recycler: RecyclerView, private val maxSize: Int, private val type: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when(type) {
            // Type 0 widens only direct product and subtitle rows; any other type also widens
            // buttons, products, spacer and rating rows. The !! throws if no adapter is attached
            // yet.
            0 -> when(recycler.adapter!!.getItemViewType(position)) {
                R.layout.item_direct_product,
                R.layout.item_subtitle -> maxSize
                else -> 1
            }
            else -> when (recycler.adapter!!.getItemViewType(position)) {
                R.layout.item_buttons,
                R.layout.item_direct_product,
                R.layout.item_products,
                R.layout.item_subtitle,
                R.layout.item_spacer,
                R.layout.item_rating -> maxSize
                else -> 1
            }
        }
    }
}
