// Stand-in for Google Mobile Ads (not served): a preloaded ad pool collection.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.ads.internal.client.zzw

interface zzfiv {
    fun a(poolKey: zzfjf): Boolean

    fun zza_2(): zzfjc

    fun i(zzl2: zzl?, adUnitId: String?, zzwVar: zzw?): zzfjg

    fun f(poolKey: zzfjf): zzfje?

    fun j(poolKey: zzfjf, zzfje: zzfje): Boolean
}
