// Stand-in for Google Mobile Ads (not served): a component builder.
package com.google.android.gms.internal.ads

interface zzfgf
