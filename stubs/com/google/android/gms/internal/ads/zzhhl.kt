// Stand-in for Google Mobile Ads (not served): component-builder checks.
package com.google.android.gms.internal.ads

object zzhhl {
    @JvmStatic
    fun b(value: Any?, type: Class<*>) {
        if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
    }
}
