// Stand-in for Google Mobile Ads (not served): a mediation adapter wrapper (interscroller).
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.mediation.MediationInterscrollerAd

class zzbtv {
    @JvmField var i: MediationInterscrollerAd? = null
}
