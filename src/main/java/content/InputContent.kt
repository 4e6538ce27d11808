package content

import android.content.ClipDescription
import android.net.Uri

/** androidx.core's InputContentInfoCompat implementation interface (private there). */
interface InputContent {
    fun getUri(): Uri
    fun getDescription(): ClipDescription
    /**
     * Declared non-null, so Kotlin implementations cannot return a null URI.
     */
    fun getFallbackUri(): Uri
    fun reset()
    fun none(): Any?
}
