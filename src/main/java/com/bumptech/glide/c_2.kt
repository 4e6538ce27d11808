package com.bumptech.glide

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

/** The app's static values and helpers: `i` is the age for the ads consent. */
object c_2 {
    @JvmField var i = 0

    // Maps the file behind the uri read-only (TypefaceCompatUtil.mmap); null when it can't be opened.
    @JvmStatic fun J(context: Context, uri: Uri): ByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
            FileInputStream(fd.fileDescriptor).use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size()) }
        }
    } catch (e: IOException) {
        null
    }

    @JvmStatic fun X(buffer: ByteBuffer): ByteBuffer = buffer

    @JvmStatic fun <T> m(value: T?, message: String): T = androidx.core.util.Preconditions.checkNotNull(value, message)
}
