/*
 * Holders for category rows, which show their topic's title, and for spacer rows, which bind
 * nothing.
 */
package recycler

import android.view.View
import android.widget.TextView

class CategoryViewHolder(view: View) : ItemViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.textView)

    fun bind(item: CategoryItem) {
        textView.text = item.topic.title
    }
}

class SpacerViewHolder(view: View) : ItemViewHolder(view)
