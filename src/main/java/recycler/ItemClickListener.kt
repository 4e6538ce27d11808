/*
 * One click listener class serves several row kinds, with type choosing how target and item are
 * cast. Codes 0 to 3 pair a holder with its item, as set up by DirectProductViewHolder and
 * ItemAdapter, and pass the view, the item and the current adapter position to the holder's
 * listener. Code 4 and all other codes pass target, item and view to static methods of bb and o8.
 * A target or item of the wrong class throws ClassCastException at click time.
 */
package recycler

import android.view.View
import com.inmobi.media.c8
import com.inmobi.media.o8
import com.ironsource.bb

class ItemClickListener(
    private val target: Any,
    private val type: Int,
    private val item: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            0 -> {
                target as DirectProductViewHolder
                item as DirectProductItem
                // The position is read when the click happens, not when the row was bound; a null
                // listener makes the click do nothing.
                target.listener?.onItemClick(view, item, target.getAdapterPosition())
            }
            1 -> {
                target as ProductViewHolder
                item as ProductItem
                target.listener?.onItemClick(view, item, target.getAdapterPosition())
            }
            2 -> {
                target as SettingViewHolder
                item as SettingItem
                target.listener?.onItemClick(view, item, target.getAdapterPosition())
            }
            3 -> {
                target as TutorialViewHolder
                item as TutorialItem
                target.listener?.onItemClick(view, item, target.getAdapterPosition())
            }
            4 -> bb.b(target as bb, item as bb.b_2, view)
            else -> o8.a(target as o8, item as c8, view)
        }
    }
}
