// Stand-in for Google Mobile Ads (not served): a component built on a context.
package com.google.android.gms.internal.ads

import android.content.Context

class R0_2(@JvmField val a: l3_2, @JvmField val b: Context, @JvmField val c: String?)
