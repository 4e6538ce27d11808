// Stand-in for Google Mobile Ads (not served): a signal-generation component.
package com.google.android.gms.ads.nonagon.signalgeneration

interface zzh
