package headers

import java.io.IOException

// DefaultImageHeaderParser.Reader (package-private in Glide): big-endian reads of an image header.
interface Reader {
    /**
     * Unsigned range: 0 to 65535.
     */
    @Throws(IOException::class)
    fun getUInt16(): Int

    /**
     * Short is used so that 0 to 255 keeps no sign.
     */
    @Throws(IOException::class)
    fun getUInt8(): Short

    @Throws(IOException::class)
    fun skip(total: Long): Long

    @Throws(IOException::class)
    fun read(buffer: ByteArray, length: Int): Int
}
