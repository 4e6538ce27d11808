// Stand-in for Google Mobile Ads (not served): the key of a preloaded ad pool.
package com.google.android.gms.internal.ads

class zzfjf
