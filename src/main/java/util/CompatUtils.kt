/*
 * Static wrappers that forward to appcompat's AppCompatResources lookups and to Glide's
 * ImageHeaderParserUtils, which reads an image's type or EXIF orientation from a stream or buffer.
 * The parser lists arrive with an unknown element type and are cast before each call.
 */
package util

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * The casts are unchecked, so a list holding anything but ImageHeaderParser elements fails only
 * later, when Glide reads an element.
 */
@Suppress("UNCHECKED_CAST")
object CompatUtils {
    @JvmStatic
    fun getColorStateList(context: Context, resId: Int) = AppCompatResources.getColorStateList(context, resId)

    @JvmStatic
    fun getDrawable(context: Context, resId: Int) = AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun getOrientationFromStream(parsers: List<*>, stream: InputStream, pool: ArrayPool) =
        ImageHeaderParserUtils.getOrientation(parsers as List<ImageHeaderParser>, stream, pool)

    @JvmStatic
    fun getTypeFromBuffer(parsers: List<*>, buffer: ByteBuffer) =
        ImageHeaderParserUtils.getType(parsers as List<ImageHeaderParser>, buffer)

    @JvmStatic
    fun getTypeFromStream(parsers: List<*>, stream: InputStream, pool: ArrayPool) =
        ImageHeaderParserUtils.getType(parsers as List<ImageHeaderParser>, stream, pool)
}
