// Stand-in for Google Mobile Ads (not served): a signal task's owner; e takes its results.
package com.google.android.gms.internal.ads

class zzcse(@JvmField val e: Queue) {
    interface Queue {
        fun A(task: Any)
    }
}
