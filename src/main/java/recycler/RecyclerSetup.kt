package recycler

import androidx.recyclerview.widget.RecyclerView
import content.ContentHolder

/** The list role of OperationAdapterHolder: a RecyclerView shown through an ItemAdapter in [mode]. */
class RecyclerSetup(view: RecyclerView, private val mode: Int) : OperationAdapterHolder(view) {
    val view: Any? get() = container

    /**
     * Each call builds a new adapter with the mode given at construction.
     */
    override fun createAdapter(): ItemAdapter = ItemAdapter(mode)

    override fun bindItem(holder: ContentHolder) {}

    override val templateName: String? get() = null

    override fun teardown() {}
}
