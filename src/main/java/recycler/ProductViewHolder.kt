/*
 * Holds a product image view and corner radius in pixels; ItemAdapter binds it inline.
 */
package recycler

import android.view.View
import android.widget.ImageView

class ProductViewHolder(view: View) : ItemViewHolder(view) {
    val imageView = view.findViewById<ImageView>(R.id.imageView)
    val imageSize = view.resources.getDimension(R.dimen.product_corner_radius)
}
