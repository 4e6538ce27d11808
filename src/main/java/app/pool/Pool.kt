package app.pool

typealias Pool<T> = androidx.core.util.Pools.Pool<T>
