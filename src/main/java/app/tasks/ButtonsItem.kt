package app.tasks

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

typealias ButtonsItem = ResourcesCompat.FontCallback

fun ButtonsItem.onTypefaceLoaded(typeface: Typeface) = onFontRetrieved(typeface)
