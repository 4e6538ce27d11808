package pool

/** A pooled key (Glide's package-private Poolable). */
interface PoolKey
