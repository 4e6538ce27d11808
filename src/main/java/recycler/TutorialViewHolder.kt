/*
 * Holds a tutorial tile's image, title, subtitle, featured mark and favorite views, which
 * ItemAdapter fills; imageSize is the tile corner radius in pixels used for the image's top
 * corners.
 */
package recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class TutorialViewHolder(view: View) : ItemViewHolder(view) {
    val imageView = view.findViewById<ImageView>(R.id.imageView)
    val titleView = view.findViewById<TextView>(R.id.titleView)
    val subtitleView = view.findViewById<TextView>(R.id.subtitleView)
    val markView = view.findViewById<ImageView>(R.id.markView)
    val favoriteView = view.findViewById<ImageView>(R.id.favoriteView)
    val imageSize = view.resources.getDimension(R.dimen.tile_corner_radius)
}
