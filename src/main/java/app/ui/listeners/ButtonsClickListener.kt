/*
 * Passes a click on a child view to the listener of its parent layout. type decides whether that
 * layout is a ButtonsView or a ProductsView, and the cast throws if they disagree.
 */
package app.ui.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import laa.code.base.common.ui.views.ButtonsView
import laa.code.base.common.ui.views.ProductsView

class ButtonsClickListener(
	val layout: ConstraintLayout,
	val index: Int,
	val type: Int
) : View.OnClickListener {
	
	override fun onClick(v: View) {
		
		val i = index
		val l = layout
		
		// type 0 belongs to a ButtonsView, any other type to a ProductsView
		when (type) {
			
			0 -> {
				
				val view = l as ButtonsView
				view.clickListener?.invoke(view, map(i))
				
			}
			
			else -> {
				
				val view = l as ProductsView
				view.clickListener?.invoke(view, view.items[i])
				
			}
			
		}
		
	}
	
	private fun map(index: Int): ButtonsItem {
		
		// Index 1, and any other index not listed, gives RANDOM.
		return when (index) {
			
			0 -> ButtonsItem.NEW
			2 -> ButtonsItem.FAVORITE
			else -> ButtonsItem.RANDOM
			
		}
		
	}
	
}
