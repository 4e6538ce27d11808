// Stand-in for Google Mobile Ads (not served): a signal-generation component builder.
package com.google.android.gms.ads.nonagon.signalgeneration

import com.google.android.gms.internal.ads.zzdah

interface zzg {
    fun zza(zzdah1: zzdah): zzg

    fun zzb(zzae: zzae): zzg

    fun zzc(): zzh
}
