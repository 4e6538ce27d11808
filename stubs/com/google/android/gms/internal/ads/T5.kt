// Stand-in for Google Mobile Ads (not served): one preloaded ad pool: entries a, capacity b, lifetime c in ms, stats d; a() drops entries past their lifetime.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.internal.zzt
import java.util.LinkedList

class T5(@JvmField val b: Int, @JvmField val c: Int) {
    @JvmField val a = LinkedList<zzfje>()
    @JvmField val d = Stats()

    fun a() {
        while (a.isNotEmpty() && zzt.zzB().a() - a.peek()!!.d >= c) {
            a.remove()
            d.f++
        }
    }

    class Stats {
        @JvmField val a = zzt.zzB().a()
        @JvmField val b = RequestData()
        @JvmField var c = a
        @JvmField var d = 0
        @JvmField var e = 0
        @JvmField var f = 0
    }

    class RequestData : Cloneable {
        @JvmField var a = false
        @JvmField var b = 0

        public override fun clone() = super.clone() as RequestData
    }
}
