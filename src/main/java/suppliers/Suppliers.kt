package suppliers

typealias ObjectPool = androidx.core.util.Pools.Pool<Any>

// A pool's factory of new instances (FactoryPools.Factory).
fun interface Supplier {
    fun get(): Any
}
