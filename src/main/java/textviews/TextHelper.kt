/*
 * Makes an emoji helper for a text view, throwing at once on null.
 */
package textviews

import android.widget.TextView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

fun TextHelper(textView: TextView?): EmojiTextViewHelper = EmojiTextViewHelper(textView!!)
