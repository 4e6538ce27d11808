package androidx.emoji2.text

import meta.MetadataTable

/** emoji2's EmojiMetadata: [c] caches the glyph answer (0 unknown, 1 absent, 2 present), c() is its metadata item. */
class o_2(private val table: MetadataTable) {
    /**
     * Starts at 0 (unknown). Writers use only 0, 1 or 2.
     */
    @JvmField var c = 0

    fun c() = table
}
