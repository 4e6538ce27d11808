package diskcache

typealias DiskCache = com.bumptech.glide.load.engine.cache.DiskCache
typealias CacheKey = com.bumptech.glide.load.Key
