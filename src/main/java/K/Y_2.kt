package K

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

/** ViewCompat's statics as the app names them: `n` = performReceiveContent; `a` its view map. */
object Y_2 {
    /**
     * Always empty and read-only; putting into it throws.
     */
    @JvmField
    val a: Map<View, Any> = emptyMap()

    @JvmStatic
    fun n(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)
}
