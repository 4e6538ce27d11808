package galranex

import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.emoji2.text.EmojiMetadata
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompositeCallbackHelperTest {

    /** An emoji span over chars 0..2, then a supplementary char (2..4) and "b", cursor at the end. */
    private fun text(): SpannableStringBuilder {
        val metadata = EmojiMetadata::class.java.getDeclaredConstructor(MetadataRepo::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(null, 0)
        // Length 5: the span's pair at 0..2, a second pair at 2..4, then "b".
        val text = SpannableStringBuilder("\uD83D\uDE00\uD835\uDC00b")
        text.setSpan(TypefaceEmojiSpan(metadata), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, text.length)
        return text
    }

    @Test
    fun deleteSurroundingCountsCodePointsAndTakesTheWholeEmoji() {
        val ic = BaseInputConnection(View(RuntimeEnvironment.getApplication()), true)
        // Three code points back reach the emoji span: all of it goes.
        val byCodePoints = text()
        // Three code points back from 5 are 1 + 2 + 2 chars, which reach into the span: all of it
        // goes, leaving "".
        assertTrue(CompositeCallbackHelper.deleteSurroundingCodePoints(ic, byCodePoints, 3, 0, true))
        assertEquals("", byCodePoints.toString())
        // Three chars back stop at the span's end: left to the default handling.
        val byChars = text()
        // Three chars back end at 2, the span's end.
        assertFalse(CompositeCallbackHelper.deleteSurroundingCodePoints(ic, byChars, 3, 0, false))
        assertEquals(5, byChars.length)
        // A lone surrogate on the way refuses the delete.
        val lone = SpannableStringBuilder("\uDC00b").also { Selection.setSelection(it, 2) }
        assertFalse(CompositeCallbackHelper.deleteSurroundingCodePoints(ic, lone, 2, 0, true))
    }
}
