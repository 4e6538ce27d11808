package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import engine.LoadedResource
import pool.BitmapCache

@Suppress("UNCHECKED_CAST")
object BitmapHolder {
    @JvmStatic
    fun obtain(pool: BitmapCache, bitmap: Bitmap): LoadedResource = BitmapResource.obtain(bitmap, pool) as LoadedResource
}
