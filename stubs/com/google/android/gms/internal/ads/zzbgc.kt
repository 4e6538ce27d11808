// Stand-in for Google Mobile Ads (not served): the flags.
package com.google.android.gms.internal.ads

object zzbgc {
    @JvmField val B5 = B1_2(false)
}
