/*
 * Holds a settings row's icon, title, optional value text and arrow, which ItemAdapter fills from
 * a SettingItem.
 */
package recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SettingViewHolder(view: View) : ItemViewHolder(view) {
    val iconView: ImageView = view.findViewById(R.id.iconView)
    val titleView: TextView = view.findViewById(R.id.textView)
    val valueView: TextView = view.findViewById(R.id.valueView)
    val arrowView: ImageView = view.findViewById(R.id.arrowView)
}
