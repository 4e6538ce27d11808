package app.image

import U0.f_2
import android.graphics.Bitmap
import android.graphics.Matrix
import d1.e_2
import java.security.MessageDigest

class FlipHorizontalTransformation : e_2() {
	
	override fun c(pool: X0.a_2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
		
		// A scale of -1 on x mirrors the image around the left edge; createBitmap translates the
		// result back into view.
		val matrix = Matrix().apply { preScale(-1f, 1f) }
		val width = toTransform.width
		val height = toTransform.height
		
		// The output keeps the source size; outWidth and outHeight are ignored.
		return Bitmap.createBitmap(toTransform, 0, 0, width, height, matrix, false)
		
	}
	
	override fun b(messageDigest: MessageDigest) {
		
		val id = "laa.code.base.common.utilities.glide.FlipHorizontalTransformation"
		val bytes = id.toByteArray(f_2.a)
		
		messageDigest.update(bytes)
		
	}
	
	/**
	 * All instances are interchangeable, so equality and a constant hash match the fixed cache
	 * key.
	 */
	override fun equals(other: Any?): Boolean = other is FlipHorizontalTransformation
	
	override fun hashCode(): Int = -1191203444
	
}
