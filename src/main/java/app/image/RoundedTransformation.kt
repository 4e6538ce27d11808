/*
 * Clips a bitmap to a rounded rectangle as a Glide transformation, rounding either all four
 * corners or only the top two. The source is painted through a shader onto a pooled bitmap of the
 * same size. The cache key, equals and hashCode combine radius and corner type, so instances with
 * different settings are cached apart.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedTransformation(
	private val cornerType: CornerType,
	private val radius: Float
) : BitmapTransformation() {
	
	override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
		
		val width = toTransform.width
		val height = toTransform.height
		val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
		
		// Keeps the area outside the drawn shape transparent.
		bitmap.setHasAlpha(true)
		
		bitmap.density = toTransform.density
		
		val canvas = Canvas(bitmap)
		val paint = Paint()
		
		paint.apply {
			
			isAntiAlias = true
			
			shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
			
		}
		
		val fWidth = width.toFloat()
		val fHeight = height.toFloat()
		
		when (cornerType) {
			
			CornerType.ALL -> canvas.drawRoundRect(RectF(0f, 0f, fWidth, fHeight), radius, radius, paint)
			
			// only the top corners are rounded: a rounded strip on top, a plain rect below it
			CornerType.TOP -> {
				
				// With radius 10 and height 100, the rounded strip spans y 0 to 20 and the plain
				// rect spans y 10 to 100, which squares off the strip's bottom corners.
				canvas.drawRoundRect(RectF(0f, 0f, fWidth, 2 * radius), radius, radius, paint)
				canvas.drawRect(RectF(0f, radius, fWidth, fHeight), paint)
				
			}
			
			else -> Unit
			
		}
		
		return bitmap
		
	}
	
	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		
		val id = "laa.code.base.common.utilities.glide.RoundedTransformation$radius$cornerType"
		val bytes = id.toByteArray(Key.CHARSET)
		
		messageDigest.update(bytes)
		
	}
	
	override fun equals(other: Any?): Boolean = if (other is RoundedTransformation) {
		
		other.radius == radius && other.cornerType == cornerType
		
	} else false
	
	/**
	 * The radius is truncated, so radii 4.2 and 4.8 hash alike; that only groups unequal
	 * instances, which hashCode allows.
	 */
	override fun hashCode(): Int = 1107115940 + radius.toInt() + cornerType.ordinal
	
}
