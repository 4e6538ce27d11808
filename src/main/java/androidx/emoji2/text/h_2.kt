package androidx.emoji2.text

typealias h_2 = EmojiCompat.GlyphChecker
