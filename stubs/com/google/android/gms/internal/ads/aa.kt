// Stand-in for Google Mobile Ads (not served): a mediated ad's callback.
package com.google.android.gms.internal.ads

class aa(@JvmField val a: Any?, @JvmField val b: Int)
