// Stand-in for Google Mobile Ads (not served): a preloaded ad's request.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.ads.internal.client.zzw

class zzfjg(@JvmField val a: zzl?, @JvmField val b: String?, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: zzw?)
