/*
 * Holds the image and title views of a direct product row and binds a DirectProductItem to them,
 * with a click listener that reports the item through the holder's listener.
 */
package recycler

import app.common.Helpers
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class DirectProductViewHolder(view: View) : ItemViewHolder(view) {

    val imageView = view.findViewById<ImageView>(R.id.imageView)
    val titleView = view.findViewById<TextView>(R.id.textView)
    /**
     * Tile corner radius in pixels, as returned by getDimension, handed to Helpers.loadRounded.
     */
    val imageSize = view.resources.getDimension(R.dimen.tile_corner_radius)

    fun bind(product: DirectProductItem) {
        Helpers.loadRounded(imageView, product.product.assetPath, imageSize)
        // The title is a fixed string resource and does not come from the product.
        titleView.setText(R.string.direct_product_title)
        // Type code 0 makes ItemClickListener cast this holder and item as a direct product pair.
        itemView.setOnClickListener(ItemClickListener(this, 0, product))
    }
}
