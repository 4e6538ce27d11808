// Stand-in for Google Mobile Ads (not served): the SDK's service locator; zzB() is the clock.
package com.google.android.gms.ads.internal

import com.google.android.gms.common.util.Clock

object zzt {
    private val clock = object : Clock {
        override fun a() = System.currentTimeMillis()
    }

    @JvmStatic
    fun zzB(): Clock = clock
}
