package glyph

/** emoji2's EmojiCompat.SpanFactory (package-private before 1.4). */
open class SpanFactory
