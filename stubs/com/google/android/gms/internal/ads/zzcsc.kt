// Stand-in for Google Mobile Ads (not served): a signal task's result.
package com.google.android.gms.internal.ads

class zzcsc(@JvmField val a: zzfny, @JvmField val b: String?)
