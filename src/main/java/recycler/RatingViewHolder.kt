/*
 * Exposes the row's root view as the RatingView that gets the callback.
 */
package recycler

import android.view.View
import laa.code.base.common.ui.views.RatingView

class RatingViewHolder(view: View) : ItemViewHolder(view) {
    val ratingView: RatingView = view.findViewById(R.id.itemRootView)
}
