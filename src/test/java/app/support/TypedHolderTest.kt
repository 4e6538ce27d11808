/*
 * Tests two TypedHolder behaviours. One is deleteSpanAtCursor, which removes a whole
 * TypefaceEmojiSpan when the cursor touches it. The other is getOrCreateViewModel, which keeps one
 * model per key and passes that key to the factory through CreationExtras under U.b.
 */
package app.support

import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import androidx.emoji2.text.EmojiMetadata
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.U
import androidx.lifecycle.W
import androidx.lifecycle.X_2
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {

    /**
     * EmojiMetadata is built through its non-public constructor by reflection, with a null repo.
     * The text is "ab", a surrogate pair at chars 2..4 covered by the span, then "cd".
     */
    private fun textWithEmojiAt2(cursor: Int): SpannableStringBuilder {
        val metadata = EmojiMetadata::class.java.getDeclaredConstructor(MetadataRepo::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(null, 0)
        val text = SpannableStringBuilder("ab\uD83D\uDE00cd")
        text.setSpan(TypefaceEmojiSpan(metadata), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, cursor)
        return text
    }

    @Test
    fun deleteTakesTheWholeEmojiSpanAtTheCursor() {
        val backspace = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val atEnd = textWithEmojiAt2(4)
        // Backspace with the cursor at the span's end, 4, removes both chars of the span.
        assertTrue(TypedHolder.deleteSpanAtCursor(atEnd, backspace, false))
        assertEquals("abcd", atEnd.toString())

        val atStart = textWithEmojiAt2(2)
        // Forward delete at the span's start, 2, removes it as well.
        assertTrue(TypedHolder.deleteSpanAtCursor(atStart, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FORWARD_DEL), true))
        assertEquals("abcd", atStart.toString())

        // Backspace at the span's start leaves it to the default handling.
        val before = textWithEmojiAt2(2)
        assertFalse(TypedHolder.deleteSpanAtCursor(before, backspace, false))
        assertEquals("ab\uD83D\uDE00cd", before.toString())
    }

    class Model : ViewModel()

    @Test
    fun viewModelIsKeptUnderItsKeyAndCreatedWithTheKeyInExtras() {
        /**
         * Records the extras value under U.b for each model the factory creates.
         */
        val keys = ArrayList<String?>()
        val factory = object : W {
            // Throwing here shows that the holder creates models only through n with extras.
            override fun a(c: Class<*>): ViewModel = throw UnsupportedOperationException()

            override fun n(c: Class<*>, extras: CreationExtras): ViewModel {
                keys.add(extras[U.b])
                return Model()
            }
        }
        val provider = TypedHolder(X_2(), factory)
        val first = provider.getOrCreateViewModel("one", Model::class.java)
        /**
         * The same key returns the stored instance without calling the factory.
         */
        assertSame(first, provider.getOrCreateViewModel("one", Model::class.java))
        assertNotSame(first, provider.getOrCreateViewModel("two", Model::class.java))
        /**
         * The factory ran only twice, once for "one" and once for "two", so the repeated key was
         * never created again.
         */
        assertEquals(listOf("one", "two"), keys)
    }
}
