package androidx.emoji2.text

import android.os.Build
import android.text.TextPaint
import androidx.core.graphics.PaintCompat

/** emoji2's DefaultGlyphChecker: its paint [a] and per-thread builders [b] are private there. */
class d_2 : EmojiCompat.GlyphChecker {
    @JvmField val a = TextPaint()

    /**
     * Returns false for sdkAdded above the running API without asking the paint. Only the [start,
     * end) slice is checked.
     */
    override fun hasGlyph(charSequence: CharSequence, start: Int, end: Int, sdkAdded: Int) =
        sdkAdded <= Build.VERSION.SDK_INT && PaintCompat.hasGlyph(a, charSequence.subSequence(start, end).toString())

    companion object {
        // One builder per thread, shared by all checkers.
        @JvmField val b = ThreadLocal<StringBuilder>()
    }
}
