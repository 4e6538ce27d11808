package com.bumptech.glide

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import app.image.CornerType
import app.image.FlipHorizontalTransformation
import app.image.RoundedTransformation
import app.pixelart.Lesson
import app.pixelart.PixelArtTile
import app.screens.TutorialState
import app.ui.PixelBitmapRenderer
import com.github.chrisbanes.photoview.PhotoView

/** The app's static helpers. */
object d_2 {

    /** Joins path parts with "/", e.g. ("content", "a", "1.png") gives "content/a/1.png". */
    @JvmStatic
    fun K(vararg parts: String): String = parts.joinToString("/")

    /** Loads [url] into [view] with rounded corners: corners 2 rounds the top ones only, else all; mask is the build's default-argument mask. */
    @JvmStatic
    fun F(view: ImageView, url: String, radius: Float, corners: Int, mask: Int) {
        val cornerType = if (corners == 2) CornerType.TOP else CornerType.ALL
        Glide.with(view).load(url).transform(RoundedTransformation(cornerType, radius)).into(view)
    }

    /** Shows the state's step: pixel art drawn once the view is laid out, a lesson's step image mirrored when reversed. */
    @JvmStatic
    fun G(view: PhotoView, state: TutorialState) {
        val tutorial = state.tutorial
        if (tutorial is PixelArtTile) {
            @Suppress("UNCHECKED_CAST")
            val pixels = tutorial.buildRowPixels(state.position) as Array<Int?>
            view.post(PixelBitmapRenderer(view, pixels[0]!!, pixels[1]!!, pixels.copyOfRange(3, pixels.size), pixels[2] != 1))
        } else {
            val request = Glide.with(view).load((tutorial as Lesson).buildImageUrl(state.position))
            (if (state.isReversed) request.transform(FlipHorizontalTransformation()) else request).into(view)
        }
    }

    @JvmStatic
    fun m(view: View): Configuration = view.resources.configuration

    @JvmStatic
    fun s(configuration: Configuration): LocaleListCompat = ConfigurationCompat.getLocales(configuration)

    /** Shows or hides [view], fading when [animate]. */
    @JvmStatic
    fun S(view: View, visible: Boolean, animate: Boolean) {
        view.animate().cancel()
        if (!animate) {
            view.alpha = 1f
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else if (visible) {
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f)
        } else if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).withEndAction { view.visibility = View.INVISIBLE }
        }
    }

    @JvmStatic
    fun r(): Nothing = throw IllegalArgumentException("Invalid view type provided")

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    @JvmStatic
    fun l(cursor: android.database.Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
