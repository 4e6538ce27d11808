package androidx.lifecycle

/** ViewModelStore: its map [a] is private there. */
class X_2 {
    /**
     * Keeps keys in insertion order. Replacing a key's value does not move it.
     */
    @JvmField val a = LinkedHashMap<String, ViewModel>()
}
