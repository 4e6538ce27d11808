// Stand-in for Google Mobile Ads (not served): an ad size parcel.
package com.google.android.gms.ads.internal.client

class zzw
