package app.store

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatDrawableManager

/** appcompat's shared drawable manager; its three-argument getDrawable is package-private. */
object DrawableStore {
    /**
     * Both this property and get() return the object itself.
     */
    val manager get() = this

    @JvmStatic
    fun get() = this

    /**
     * Always goes through AppCompatDrawableManager's shared instance.
     */
    fun loadDrawable(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? =
        AppCompatDrawableManager.get().getDrawable(context, resId)
}
