/*
 * Wraps a bitmap in a Glide BitmapResource tied to the given pool, and returns it as Resource<Any>
 * so callers need no generic type.
 */
package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

@Suppress("UNCHECKED_CAST")
object BitmapHolder {
    @JvmStatic
    fun obtain(pool: BitmapPool, bitmap: Bitmap): Resource<Any> = BitmapResource.obtain(bitmap, pool) as Resource<Any>
}
