/*
 * Adapter that satisfies many callback and pool interfaces at once with minimal bodies, plus a
 * static helper for emoji-aware deletion around the cursor. The Glide disk cache stores nothing,
 * and the bitmap pool keeps nothing: get and getDirty allocate a fresh bitmap, and put recycles
 * the one handed in. The kind chosen at construction selects what create builds for a FactoryPools
 * pool. The other members are casts, pass-throughs, a rethrow and a log on banner load failure.
 */
package galranex

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.google.android.gms.internal.ads_identifier.zzh
import com.google.android.gms.internal.base.zam
import com.google.android.gms.internal.common.zze
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import errors.ExceptionHandler
import androidx.datastore.core.CorruptionException
import measure.Dimension
import pool.DigestHolder
import com.bumptech.glide.util.pool.FactoryPools
import pooled.PooledItem
import proto.ProtoCode
import queue.QueueCallback
import state.StreamState
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class CompositeCallbackHelper(@JvmField val kind: Int) : zzh, zam,
    zze, LevelPlayBannerListener, DiskCache, ExceptionHandler, QueueCallback, BitmapPool, FactoryPools.Factory<Any> {

    companion object {
        @JvmField
        var sharedInstance: CompositeCallbackHelper? = null

        // Deletes text around the cursor; whole emoji spans touched by the range are removed together.
        @JvmStatic
        fun deleteSurroundingCodePoints(
            ic: InputConnection?,
            editable: Editable?,
            leftLength: Int,
            rightLength: Int,
            combiningSpan: Boolean
        ): Boolean {
            if (editable == null || ic == null || leftLength < 0 || rightLength < 0) return false

            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            // Deletion is handled only for a collapsed cursor; a selection or a missing cursor
            // returns false and leaves the text unchanged.
            if (start == -1 || end == -1 || start != end) return false

            // With combiningSpan the lengths count code points, so a surrogate pair counts as one.
            // Otherwise they count chars and are only clamped to the text bounds.
            if (combiningSpan) {
                var n = Math.max(leftLength, 0)
                val itemCount = editable.length
                val selmin = -1
                var c = start
                if (c < 0 || itemCount < c || n < 0) {
                    start = selmin
                } else {
                    var isLow = false
                    // Walks left one char at a time. Example: "a" plus a two-char emoji, with the
                    // cursor at 3 and leftLength 1. The low surrogate at 2 sets isLow, and the
                    // high one at 1 completes the pair and drops n to 0, so start is 1. A lone or
                    // reversed surrogate gives -1.
                    while (true) {
                        if (n == 0) {
                            start = c
                            break
                        }
                        c--
                        if (c < 0) {
                            // Running out of text before n code points clamps to 0, unless the
                            // walk stops between the halves of a pair.
                            start = if (isLow) selmin else 0
                            break
                        }
                        val ec = editable[c]
                        if (isLow) {
                            if (!ec.isHighSurrogate()) {
                                start = selmin
                                break
                            }
                            n--
                            isLow = false
                            continue
                        }
                        if (!ec.isSurrogate()) {
                            n--
                            continue
                        }
                        if (ec.isHighSurrogate()) {
                            start = selmin
                            break
                        }
                        isLow = true
                    }
                }

                n = Math.max(rightLength, 0)
                val itemCount1 = editable.length
                var c1 = end
                if (c1 < 0 || itemCount1 < c1 || n < 0) {
                    end = selmin
                } else {
                    var isHigh = false
                    // Mirrors the left walk: a high surrogate must be followed by a low one.
                    // Hitting the end clamps to the length unless the walk is mid-pair.
                    while (true) {
                        if (n == 0) {
                            end = c1
                            break
                        }
                        if (c1 >= itemCount1) {
                            end = if (isHigh) selmin else itemCount1
                            break
                        }
                        val ec = editable[c1]
                        if (isHigh) {
                            if (!ec.isLowSurrogate()) {
                                end = selmin
                                break
                            }
                            n--
                            c1++
                            isHigh = false
                            continue
                        }
                        if (!ec.isSurrogate()) {
                            n--
                            c1++
                            continue
                        }
                        if (ec.isLowSurrogate()) {
                            end = selmin
                            break
                        }
                        c1++
                        isHigh = true
                    }
                }

                // A broken surrogate pair on either side aborts without deleting.
                if (start == selmin || end == selmin) return false

            } else {
                start = Math.max(start - leftLength, 0)
                end = Math.min(end + rightLength, editable.length)
            }

            // Deletes only when an emoji span overlaps the range. The range is widened to cover
            // each such span whole, so a partly covered emoji is removed entirely. With no span it
            // returns false and deletes nothing.
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                start = Math.max(start, 0)
                end = Math.min(end, editable.length)
                // The batch edit groups the deletion into one update for the input connection.
                ic.beginBatchEdit()
                editable.delete(start, end)
                ic.endBatchEdit()
                return true
            }
            return false
        }
    }

    /**
     * Both dimensions are ignored; the helper is built with kind 8.
     */
    constructor(
        first: Dimension,
        second: Dimension
    ) : this(8) {
        if (!(0.0f <= 0.0f)) throw IllegalArgumentException()
    }

    override fun put(key: Key?, writer: DiskCache.Writer?) {}

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun update(p0: ByteArray?, p1: Any?, p2: MessageDigest?) {}

    /**
     * The bitmap is recycled at once, so a caller must not draw it after returning it to the pool.
     */
    override fun put(bitmap: Bitmap) = bitmap.recycle()

    /**
     * Kind 19 yields a PooledItem. Any other kind yields a DigestHolder over a new SHA-256 digest,
     * and a missing algorithm is rethrown unchecked.
     */
    override fun create(): Any? =
        when (kind) {
            19 -> PooledItem()
            else -> try { DigestHolder(MessageDigest.getInstance("SHA-256")) }
            catch (e: NoSuchAlgorithmException) { throw RuntimeException(e) }
        }

    override fun get(key: Key?): File? = null

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {}

    override fun delete(key: Key?) {}

    override fun clear() {}

    /**
     * Rethrows instead of returning a replacement, so a corrupted store is not recovered here.
     */
    override fun handle(error: CorruptionException): Any? { throw error }

    override fun onAdLoaded(adInfo: AdInfo) {}

    override fun onAdScreenPresented(adInfo: AdInfo) {}

    override fun onAdScreenDismissed(adInfo: AdInfo) {}

    override fun onAdLoadFailed(error: IronSourceError) { Log.d("qwe", "onAdLoadFailed: ${error.errorCode}, ${error.errorMessage}") }

    override fun onAdClicked(adInfo: AdInfo) {}

    override fun onAdLeftApplication(adInfo: AdInfo) {}

    /**
     * Every kind maps alike: the value must be an Int, or a ClassCastException is thrown. Numbers
     * without a ProtoCode map to UNRECOGNIZED.
     */
    fun fromValue(v: Any?): ProtoCode =
        when (kind) {
            9 -> ProtoCode.fromNumber(v as Int) ?: ProtoCode.UNRECOGNIZED
            else -> ProtoCode.fromNumber(v as Int) ?: ProtoCode.UNRECOGNIZED
        }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? = pm.getPackageInfo(packageName, 64).signatures

    /**
     * The id must be a StreamState, or the cast throws.
     */
    fun getLength(id: Any?): Int = (id as StreamState).length

    fun isActive(id: Any?): Boolean = (id as StreamState).active
}
