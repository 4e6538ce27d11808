package X0

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

typealias a_2 = BitmapPool

/** BitmapPool.get. */
fun BitmapPool.g(width: Int, height: Int, config: Bitmap.Config): Bitmap = get(width, height, config)
