// Stand-in for Google Mobile Ads (not served): signal-generation input.
package com.google.android.gms.ads.nonagon.signalgeneration

class zzae
