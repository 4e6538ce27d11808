package bytes

import com.bumptech.glide.util.ByteBufferUtil
import java.io.InputStream
import java.nio.ByteBuffer

/** Glide's ByteBufferUtil.ByteBufferStream (private there). */
fun BufferInputStream(buffer: ByteBuffer): InputStream = ByteBufferUtil.toStream(buffer)
