package engine

/** Glide's DecodeJob.DiskCacheProvider (package-private). */
interface DiskCacheProvider
