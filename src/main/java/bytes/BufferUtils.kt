package bytes

typealias BufferUtils = com.bumptech.glide.util.ByteBufferUtil
