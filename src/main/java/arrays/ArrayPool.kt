package arrays

typealias ArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
