package app.tasks

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object RatingItem {
    @JvmStatic
    fun loadFont(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: ResourcesCompat.FontCallback?,
        isRequestFromLayoutInflator: Boolean,
        isCachedOnly: Boolean
    ): Typeface? = ResourcesCompat.getFont(context, id, value, style, callback)
}
