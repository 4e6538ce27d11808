// Stand-in for Google Mobile Ads (not served): a preloaded ad: its source, and d the time it was put.
package com.google.android.gms.internal.ads

class zzfje(@JvmField val a: Source) {
    @JvmField var d = 0L

    interface Source {
        fun zzb(): Component
    }

    class Component(@JvmField val f: EventLog)

    interface EventLog {
        fun U(event: zzbck)

        fun N(event: zzbck)
    }
}
