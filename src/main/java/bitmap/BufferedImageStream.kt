package bitmap

typealias BufferedImageStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
