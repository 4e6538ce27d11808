// Stand-in for Google Mobile Ads (not served): a failed signal task's result.
package com.google.android.gms.internal.ads

class zzcsb(@JvmField val a: Any, @JvmField val b: Throwable, @JvmField val c: zzfny, @JvmField val d: String?)
