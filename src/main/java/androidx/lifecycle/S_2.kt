/*
 * A Runnable that forwards its event to the registry on the first run and ignores any later run.
 */
package androidx.lifecycle

/** ServiceLifecycleDispatcher.DispatchRunnable (internal): dispatches [event] once. */
class S_2(private val registry: LifecycleRegistry, val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
