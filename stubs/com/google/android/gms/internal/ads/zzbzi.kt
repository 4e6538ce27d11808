// Stand-in for Google Mobile Ads (not served): the SDK's version info.
package com.google.android.gms.internal.ads

import android.content.Context

class zzbzi(@JvmField val context: Context) {
    fun a() = Info(0)

    class Info(@JvmField val j: Int)
}
