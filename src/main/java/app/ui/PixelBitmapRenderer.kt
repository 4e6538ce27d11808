/*
 * Draws a width by height grid of colors into a new bitmap fitted to the PhotoView and shows it
 * there. The cell size fits width + 2 by height + 2 cells, leaving a white border of about one
 * cell, which the optional gray grid also covers. The view must already have a size: at zero the
 * bitmap size is not positive and createBitmap throws.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.chrisbanes.photoview.PhotoView

class PixelBitmapRenderer(private val imageView: PhotoView, private val width: Int, private val height: Int, private val pixels: Array<Int?>, private val showGrid: Boolean) : Runnable {
    override fun run() {
        // x is the cell side: a 202 by 302 view with width 10 and height 20 gives min(200 / 12,
        // 300 / 22) ≈ 13.6, so the bitmap is 165 by 302.
        val x = Math.min((imageView.width - 2) / (width.toDouble() + 2.0), (imageView.height - 2) / (height.toDouble() + 2.0))
        val bitmap = Bitmap.createBitmap(((x * (width + 2) + 2.0).toInt()), ((x * (height + 2) + 2.0).toInt()), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // These offsets centre the pixels: (165 - 136.4) / 2 ≈ 14.3 in that example, one cell plus
        // half the spare pixels.
        val drawWidth = ((bitmap.width - width * x) / 2.0)
        val drawHeight = ((bitmap.height - height * x) / 2.0)
        val rect = RectF()
        val paint = Paint()
        // Index i lands in column i % width and row i / width; null entries stay white.
        for (i in pixels.indices) {
            if (pixels[i] == null) continue
            paint.color = pixels[i]!!
            rect.left = (i % width * x + drawWidth).toFloat()
            rect.right = (i % width * x + x + drawWidth).toFloat()
            rect.top = (i / width * x + drawHeight).toFloat()
            rect.bottom = (i / width * x + x + drawHeight).toFloat()
            canvas.drawRect(rect, paint)
        }
        if (showGrid) {
            paint.color = Color.LTGRAY
            // The grid reaches one cell beyond the pixels on each side
            for (i in 0..width + 2) {
                canvas.drawLine(
                    (i * x + drawWidth - x).toFloat(),
                    (drawHeight - x).toFloat(),
                    (i * x + drawWidth - x).toFloat(),
                    ((height + 2) * x + drawHeight - x).toFloat(),
                    paint
                )
            }
            for (i in 0..height + 2) {
                canvas.drawLine(
                    (drawWidth - x).toFloat(),
                    (i * x + drawHeight - x).toFloat(),
                    ((width + 2) * x + drawWidth - x).toFloat(),
                    (i * x + drawHeight - x).toFloat(),
                    paint
                )
            }
        }
        imageView.setImageBitmap(bitmap)
    }
}
