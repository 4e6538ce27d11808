// Stand-in for Google Mobile Ads (not served): the SDK's log.
package com.google.android.gms.internal.ads

import android.util.Log

object zzcec {
    @JvmStatic
    fun zze(message: String) {
        Log.d("Ads", message)
    }

    @JvmStatic
    fun zzh(message: String, t: Throwable) {
        Log.e("Ads", message, t)
    }

    @JvmStatic
    fun zzj(message: String) {
        Log.w("Ads", message)
    }
}
