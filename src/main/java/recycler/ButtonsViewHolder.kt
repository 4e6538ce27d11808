/*
 * Item view holder that finds its ButtonsView by the item root id.
 */
package recycler

import android.view.View
import laa.code.base.common.ui.views.ButtonsView

class ButtonsViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val buttonsView: ButtonsView = itemView.findViewById(R.id.itemRootView)
}
