/*
 * Holds one untyped container whose real type depends on which members are used: a RecyclerView
 * for setItems and clearAdapter, a Y_2 for isVisibleState, an ArrayDeque of PoolKey for
 * enqueuePending, and a LoadSource for build. Each of these casts the container, so using one on a
 * holder built around another type throws ClassCastException. Subclasses supply the adapter, item
 * binding and template name.
 */
package recycler

import android.os.Bundle
import androidx.fragment.app.Y_2
import androidx.recyclerview.widget.RecyclerView
import app.screens.DispatchListener
import content.ContentHolder
import loader.DelegatingLoader
import loader.LoadSource
import loader.Loader
import loader.LoaderFactory
import loader.LoaderFactoryRegistry
import pool.PoolKey
import views.ViewStates
import java.util.ArrayDeque

abstract class OperationAdapterHolder : LoaderFactory {
    var container: Any?

    constructor() {
        container = null
    }

    constructor(container: Any?) {
        this.container = container
    }
    constructor(operation: Y_2) {
        container = operation
    }

    abstract fun bindItem(holder: ContentHolder)
    abstract fun createAdapter(): ItemAdapter
    abstract val templateName: String?
    fun putTemplate(bundle: Bundle?) {
        // A null bundle throws NullPointerException, while a null templateName is stored as a null
        // extra.
        bundle!!.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName)
    }

    fun setItems(items: List<Any>, listener: DispatchListener, reset: Boolean) {
        (container as RecyclerView).apply {
            // A fresh adapter is built on every call, and the items are copied into a new mutable
            // list.
            createAdapter().also {
                it.items = items.toMutableList()
                it.notifyDataSetChanged()
                it.clickListener = listener
                adapter = it
                if (reset) scrollToPosition(0)
            }
        }
    }

    fun clearAdapter() {
        (container as RecyclerView?)?.run {
            // The listener is detached before the adapter is dropped, and the container is then
            // cleared, so later calls see null.
            apply { (adapter as? ItemAdapter)?.clickListener = null }.adapter = null
        }
        container = null
    }

    val isVisibleState: Boolean
        get() {
            val operation = container as Y_2
            val view = operation.c.view
            val state = if (view != null) ViewStates.stateOf(view) else 0
            val finalState = operation.a
            // True when both states match or neither is 2, so 1 and 3 give true while 2 and 3 give
            // false.
            return state == finalState || state != 2 && finalState != 2
        }

    fun enqueuePending(operation: PoolKey) {
        (container as ArrayDeque<PoolKey>).apply {
            // Caps the queue at 20 entries, and later operations are dropped without evicting
            // older ones.
            if (size < 20) offer(operation)
        }
    }

    /**
     * The registry argument is not used.
     */
    override fun build(backEvent: LoaderFactoryRegistry): Loader = DelegatingLoader(container as LoadSource?, 2)
}
