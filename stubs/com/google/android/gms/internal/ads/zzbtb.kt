// Stand-in for Google Mobile Ads (not served): a mediation adapter's listener.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.internal.client.zze

interface zzbtb {
    fun W(error: zze)

    fun O(code: Int, message: String)

    fun b(code: Int)

    fun zzo()
}
