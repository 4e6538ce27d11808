package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.screens.DispatchListener

/** Base holder; the adapter hands it the list's listener at bind time. */
open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Starts null, so anything read before the first bind finds no listener.
     */
    var listener: DispatchListener? = null
}
