// Stand-in for Google Mobile Ads (not served): the parcel form of an ad error.
package com.google.android.gms.ads.internal.client

class zze(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: String)
