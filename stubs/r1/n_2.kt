// Stand-in for PhotoView's PhotoViewAttacher (JitPack only, not served): scale, max scale, the
// zoom matrix and applying it to the view.
package r1

import android.graphics.Matrix
import android.widget.ImageView
import kotlin.math.sqrt

class n_2(private val view: ImageView) {
    @JvmField var e = 3.0f
    @JvmField val m = Matrix()
    private val values = FloatArray(9)

    fun d(): Float {
        m.getValues(values)
        return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
    }

    fun a() {
        view.imageMatrix = m
    }
}
