// Stand-in for Google Mobile Ads (not served): the settings of a preloaded ad pool collection.
package com.google.android.gms.internal.ads

import android.content.Context

class zzfjc(
    @JvmField val a: Context,
    @JvmField val c: String,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val j: Int
) {
    companion object {
        @JvmField val CREATOR: Any? = null
    }
}
