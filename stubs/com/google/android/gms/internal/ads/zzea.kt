// Stand-in for Google Mobile Ads (not served): a subtitle cue builder; a() builds the cue.
package com.google.android.gms.internal.ads

class zzea(@JvmField val kind: Int) : zzec() {
    fun a() = clone() as zzec
}
