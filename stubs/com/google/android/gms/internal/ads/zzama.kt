// Stand-in for Google Mobile Ads (not served): a subtitle cue with its start and end times.
package com.google.android.gms.internal.ads

class zzama(@JvmField val a: zzec, @JvmField val b: Long, @JvmField val c: Long)
