package d1

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide's BitmapTransformation with transform as c and updateDiskCacheKey as b. */
abstract class e_2 : BitmapTransformation() {
    abstract fun c(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap

    abstract fun b(messageDigest: MessageDigest)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        c(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = b(messageDigest)
}
