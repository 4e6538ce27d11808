package androidx.activity

// ComponentActivity's fully-drawn executor (private in androidx.activity): the runnable it holds.
class k_2 {
    /**
     * Null until a runnable is handed over. Holds at most one.
     */
    @JvmField var b: Runnable? = null
}
