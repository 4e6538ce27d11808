package emojis

import android.content.Context
import android.widget.EditText
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.viewsintegration.EmojiEditTextHelper

// emoji2's helpers: an edit text's EmojiEditTextHelper, or for a context the default config.
class EmojiHelper private constructor(@JvmField val helper: Any?) {
    constructor(context: Context) : this(DefaultEmojiCompatConfig.create(context))

    /**
     * A null edit text throws NullPointerException at the !! before any helper is built.
     */
    constructor(editText: EditText?) : this(EmojiEditTextHelper(editText!!))
}
