package load

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream
import java.nio.ByteBuffer

typealias HeaderParser = ImageHeaderParser

fun ImageHeaderParser.getBufferOrientation(buffer: ByteBuffer, pool: ArrayPool) = getOrientation(buffer, pool)

fun ImageHeaderParser.getStreamOrientation(stream: InputStream, pool: ArrayPool) = getOrientation(stream, pool)

fun ImageHeaderParser.getStreamType(stream: InputStream) = getType(stream)
