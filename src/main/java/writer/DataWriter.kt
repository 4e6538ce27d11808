package writer

typealias DataWriter = com.bumptech.glide.load.engine.cache.DiskCache.Writer
