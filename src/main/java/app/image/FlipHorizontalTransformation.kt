/*
 * Mirrors a bitmap left to right as a Glide transformation. The cache key, equals and hashCode do
 * not depend on the instance, so Glide's caches treat all instances as one transformation.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class FlipHorizontalTransformation : BitmapTransformation() {
	
	override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
		
		// Scaling x by -1 does the mirroring, and the result keeps the source size whatever
		// outWidth and outHeight ask for.
		val matrix = Matrix().apply { preScale(-1f, 1f) }
		val width = toTransform.width
		val height = toTransform.height
		
		return Bitmap.createBitmap(toTransform, 0, 0, width, height, matrix, false)
		
	}
	
	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		
		val id = "laa.code.base.common.utilities.glide.FlipHorizontalTransformation"
		val bytes = id.toByteArray(Key.CHARSET)
		
		messageDigest.update(bytes)
		
	}
	
	override fun equals(other: Any?): Boolean = other is FlipHorizontalTransformation
	
	override fun hashCode(): Int = -1191203444
	
}
