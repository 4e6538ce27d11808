// Stand-in for Google Mobile Ads (not served): the counters of a preloaded ad pool collection.
package com.google.android.gms.internal.ads

class U5 {
    @JvmField val a = Event()
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f = 0

    class Event : Cloneable {
        @JvmField var a = false
        @JvmField var b = false

        public override fun clone() = super.clone() as Event
    }
}
