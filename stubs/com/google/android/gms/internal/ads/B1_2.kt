// Stand-in for Google Mobile Ads (not served): a flag with its default value.
package com.google.android.gms.internal.ads

class B1_2(@JvmField val b: Any?)
