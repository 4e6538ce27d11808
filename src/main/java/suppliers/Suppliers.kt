package suppliers

// A pool's factory of new instances (FactoryPools.Factory).
fun interface Supplier {
    /**
     * Must return a non-null instance; the pool calls this when empty.
     */
    fun get(): Any
}
