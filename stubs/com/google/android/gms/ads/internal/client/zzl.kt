// Stand-in for Google Mobile Ads (not served): an ad request parcel.
package com.google.android.gms.ads.internal.client

class zzl
