// Stand-in for Google Mobile Ads (not served): an ad error (code, message, domain).
package com.google.android.gms.ads

import com.google.android.gms.ads.internal.client.zze

open class AdError(val code: Int, val message: String, val domain: String) {
    fun zza() = zze(code, message, domain)
}
