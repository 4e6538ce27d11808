/*
 * b holds one of two things: a pooled, buffered stream over an InputStream, or a rewinder over a
 * file descriptor. Which one it holds depends on the constructor used, and only the descriptor
 * form can be rewound through e.
 */
package com.bumptech.glide.load.data

import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.InputStream

/** Glide's InputStreamRewinder (its buffered stream [b] is private there) and ParcelFileDescriptorRewinder. */
class i_2 {
    @JvmField val b: Any

    constructor(stream: InputStream, pool: ArrayPool) {
        b = RecyclableBufferedInputStream(stream, pool)
        // The mark lets the stream be reset at any point within its first 5 × 1024 × 1024 =
        // 5,242,880 bytes.
        b.mark(5 * 1024 * 1024)
    }

    constructor(descriptor: ParcelFileDescriptor) {
        b = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Needs the descriptor constructor; on a stream-built instance the cast throws
     * ClassCastException.
     */
    fun e(): ParcelFileDescriptor = (b as ParcelFileDescriptorRewinder).rewindAndGet()
}
