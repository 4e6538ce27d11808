// Stand-in for Google Mobile Ads (not served): the order of subtitle cues: by start time.
package com.google.android.gms.internal.ads

object zzamk {
    @JvmField val a = Comparator<zzama> { x, y -> x.b.compareTo(y.b) }
}
