package app.common

import android.view.View
import android.widget.ImageView
import app.image.CornerType
import app.image.FlipHorizontalTransformation
import app.image.RoundedTransformation
import app.pixelart.Lesson
import app.pixelart.PixelArtTile
import app.screens.TutorialState
import app.ui.PixelBitmapRenderer
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

/** The app's static helpers. */
object Helpers {

    /** Joins path parts with "/", e.g. ("content", "a", "1.png") gives "content/a/1.png". */
    @JvmStatic
    fun joinPath(vararg parts: String): String = parts.joinToString("/")

    /** Loads [url] into [view] with the [cornerType] corners rounded. */
    @JvmStatic
    fun loadRounded(view: ImageView, url: String, radius: Float, cornerType: CornerType = CornerType.ALL) {
        Glide.with(view).load(url).transform(RoundedTransformation(cornerType, radius)).into(view)
    }

    /** Shows the state's step: pixel art drawn once the view is laid out, a lesson's step image mirrored when reversed. */
    @JvmStatic
    fun showStep(view: PhotoView, state: TutorialState) {
        val tutorial = state.tutorial
        if (tutorial is PixelArtTile) {
            @Suppress("UNCHECKED_CAST")
            val pixels = tutorial.buildRowPixels(state.position) as Array<Int?>
            // Posting delays drawing until after layout. Slots 0 and 1 must be non-null; slot 2
            // equal to 1 makes the last argument false; the pixels start at index 3.
            view.post(PixelBitmapRenderer(view, pixels[0]!!, pixels[1]!!, pixels.copyOfRange(3, pixels.size), pixels[2] != 1))
        } else {
            // Any tutorial that is not a PixelArtTile must be a Lesson, or the cast throws
            // ClassCastException.
            val request = Glide.with(view).load((tutorial as Lesson).buildImageUrl(state.position))
            (if (state.isReversed) request.transform(FlipHorizontalTransformation()) else request).into(view)
        }
    }

    /** Shows or hides [view], fading when [animate]. */
    @JvmStatic
    fun showView(view: View, visible: Boolean, animate: Boolean) {
        // Cancel first, so a running fade's end action cannot hide the view after this call.
        view.animate().cancel()
        if (!animate) {
            // Resets alpha, so a half-finished fade cannot leave the view translucent.
            view.alpha = 1f
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else if (visible) {
            // Starts from transparent only if the view was hidden. A visible view fades from its
            // current alpha.
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f)
        } else if (view.visibility == View.VISIBLE) {
            // Hiding a view that is not visible does nothing. INVISIBLE, not GONE, keeps the
            // view's space in the layout.
            view.animate().alpha(0f).withEndAction { view.visibility = View.INVISIBLE }
        }
    }

    @JvmStatic
    fun invalidViewType(): Nothing = throw IllegalArgumentException("Invalid view type provided")
}
