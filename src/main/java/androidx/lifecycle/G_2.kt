package androidx.lifecycle

// ProcessLifecycleOwner's counters and flags (private in lifecycle-process): started a, resumed b,
// pause sent c, stop sent d, registry f.
class G_2(owner: LifecycleOwner) {
    @JvmField var a = 0
    @JvmField var b = 0
    /**
     * c and d start true, as if the pause and stop had already been sent.
     */
    @JvmField var c = true
    @JvmField var d = true
    @JvmField val f = Registry(LifecycleRegistry(owner))

    class Registry(private val registry: LifecycleRegistry) {
        fun e(event: Lifecycle.Event) = registry.handleLifecycleEvent(event)
    }
}
