/*
 * The whole row is one TextView, found by the root view ID.
 */
package recycler

import android.view.View
import android.widget.TextView

class SubtitleViewHolder(view: View) : ItemViewHolder(view) {
    val textView = view.findViewById<TextView>(R.id.itemRootView)
}
