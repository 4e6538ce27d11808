// Stand-in for Google Mobile Ads (not served): a subtitle.
package com.google.android.gms.internal.ads

interface zzakm {
    fun e(ts: Long): ArrayList<Any?>

    fun zzb(index: Int): Long

    fun zza(): Int
}
