// SafeCollector and ScopeCoroutine are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.detail

import app.model.Product
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import laa.code.base.common.BaseActivity
import kotlin.coroutines.CoroutineContext

/**
 * What this does depends on kind. For kind 0, owner must be a BaseActivity, and for every other
 * kind a SafeCollector, or the cast throws ClassCastException.
 */
class ClickHandler(private val owner: Any, private val kind: Int) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> {
            val activity = owner as BaseActivity
            // A null product opens the products list screen; otherwise the store page for the
            // product's name opens.
            val data = second as Product?
            if (data == null) activity.dispatchCommand(FragmentScreen { ProductsFragment() })
            else activity.openStorePage(data.name)
            Unit
        }
        else -> {
                // Fold step comparing each element of the emission context with the collector's context
                val count = (first as Number).toInt()
                val element = second as CoroutineContext.Element
                val key = element.key
                // Null when the collector's context has no element under this key.
                val prev = (owner as SafeCollector<*>).collectContext[key]

                if (key === Job) {
                    prev as Job?
                    var current: Job? = element as Job?
                    while (current != null && current !== prev && current is ScopeCoroutine<*>) {
                        current = current.parent
                    }
                    // If the walk stops at any other job, or at null while prev is set, the
                    // emission came from another coroutine.
                    if (current !== prev) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $current, expected child of $prev.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'".toString()
                        )
                    }
                    // A Job counts only when the collector also has one, so two absent Jobs leave
                    // the count unchanged.
                    if (prev != null) {
                        count + 1
                    } else {
                        count
                    }
                } else {
                    // Identity decides a match; Int.MIN_VALUE marks a mismatch, and later
                    // increments keep the total negative.
                    if (element !== prev) {
                        Int.MIN_VALUE
                    } else {
                        count + 1
                    }
                }
            }
    }

}
