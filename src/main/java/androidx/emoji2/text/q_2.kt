/*
 * Fetches fonts for one request and returns the first result, and clears the callback under a
 * lock.
 */
package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

// emoji2's FontRequestMetadataLoader (package-private): context a, lock d, callback h, fetch d(), cleanup a().
class q_2(@JvmField val a: Context, private val request: FontRequest) {
    @JvmField val d = Any()
    @JvmField var h: EmojiCompat.MetadataRepoLoaderCallback? = null

    fun d(): FontsContractCompat.FontInfo {
        // Runs without a cancellation signal.
        val result = FontsContractCompat.fetchFonts(a, null, request)
        // Any nonzero status throws, with the status in the message.
        if (result.statusCode != 0) throw RuntimeException("fetchFonts failed (${result.statusCode})")
        // Only the first font is used; an empty result throws.
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    /**
     * Clears the callback while holding d, so code synchronizing on d sees either the callback or
     * null.
     */
    fun a() = synchronized(d) { h = null }
}
