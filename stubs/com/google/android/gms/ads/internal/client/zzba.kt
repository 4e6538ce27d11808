// Stand-in for Google Mobile Ads (not served): the client API's flag reader; a flag reads its default.
package com.google.android.gms.ads.internal.client

import com.google.android.gms.internal.ads.B1_2

class zzba {
    fun a(flag: B1_2): Any? = flag.b

    companion object {
        private val INSTANCE = zzba()

        @JvmStatic
        fun zzc() = INSTANCE
    }
}
