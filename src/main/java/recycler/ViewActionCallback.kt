/*
 * Passes a view event from a list row to its holder's listener after recording the event's second
 * argument on the row's item. Kind 0 records a divider style, kind 1 a selected app, and any other
 * kind a prompt choice. The holder and item must match the kind, or the casts throw. When the
 * holder has no listener, nothing is recorded or sent.
 */
package recycler

import android.view.View
import app.pixelart.AppInfo
import app.ui.listeners.DividerStyle
import app.ui.listeners.PromptState

// Two-argument view callback whose holder and item types are selected by [kind].
class ViewActionCallback(
    private val holder: ItemViewHolder,
    private val payload: ListItem,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val receiver = holder as ButtonsViewHolder
            val view = p1 as View
            val style = p2 as DividerStyle
            receiver.listener?.also {
                (payload as ButtonsItem).setStyle(style)
                // The position is read at click time, so it follows any moves made since binding.
                it.onItemClick(view, payload, receiver.adapterPosition)
            }
            Unit
        }
        1 -> {
            val receiver = holder as ProductsViewHolder
            val view = p1 as View
            val app = p2 as AppInfo?
            receiver.listener?.also {
                (payload as ProductsItem).setSelected(app)
                it.onItemClick(view, payload, receiver.adapterPosition)
            }
            Unit
        }
        else -> {
            val receiver = holder as RatingViewHolder
            val view = p1 as View
            val state = p2 as PromptState
            receiver.listener?.also {
                (payload as RatingPromptItem).setChoice(state)
                it.onItemClick(view, payload, receiver.adapterPosition)
            }
            Unit
        }
    }
}
