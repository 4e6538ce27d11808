package engine

import androidx.core.util.Pools

/** Glide's Engine.DecodeJobFactory (package-private): what it is built from. */
class DecodeJobFactory(@JvmField val diskCacheProvider: DiskCacheProvider, @JvmField val pool: Pools.Pool<*>)
