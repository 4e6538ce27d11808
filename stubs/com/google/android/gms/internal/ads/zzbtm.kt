// Stand-in for Google Mobile Ads (not served): an interscroller ad's callback.
package com.google.android.gms.internal.ads

class zzbtm(@JvmField val a: zzbtb)
