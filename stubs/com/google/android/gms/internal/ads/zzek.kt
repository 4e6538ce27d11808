// Stand-in for Google Mobile Ads (not served): argument checks.
package com.google.android.gms.internal.ads

object zzek {
    @JvmStatic
    fun c(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
