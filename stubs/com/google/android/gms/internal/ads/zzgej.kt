// Stand-in for Google Mobile Ads (not served): a future callback.
package com.google.android.gms.internal.ads

interface zzgej<V> {
    fun zza(error: Throwable)

    fun zzb(result: V)
}
