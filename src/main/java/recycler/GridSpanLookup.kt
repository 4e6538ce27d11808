package recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Full-width rows take maxSize spans and all others take one. The ids must match the layout ids
 * that getItemViewType returns.
 */
class GridSpanLookup(private val recycler: RecyclerView, private val maxSize: Int, private val type: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when(type) {
            // Configuration 0 widens only direct product and subtitle rows.
            0 -> when(recycler.adapter!!.getItemViewType(position)) {
                2131558464,
                2131558471 -> maxSize
                else -> 1
            }
            else -> when (recycler.adapter!!.getItemViewType(position)) {
                2131558462,
                2131558464,
                2131558466,
                2131558471,
                2131558470,
                2131558467 -> maxSize
                else -> 1
            }
        }
    }
}
