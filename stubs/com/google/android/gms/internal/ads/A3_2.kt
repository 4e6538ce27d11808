// Stand-in for Google Mobile Ads (not served): a signal-generation component.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.nonagon.signalgeneration.zzae
import com.google.android.gms.ads.nonagon.signalgeneration.zzh

class A3_2(@JvmField val a: l3_2, @JvmField val b: zzae, @JvmField val c: zzdah) : zzh
