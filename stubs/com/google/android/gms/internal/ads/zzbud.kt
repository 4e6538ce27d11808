// Stand-in for Google Mobile Ads (not served): a mediated ad's load listener.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.internal.client.zze

interface zzbud {
    fun zzf(error: zze)

    fun a(message: String)

    fun zzg()
}
