// Stand-in for Google Mobile Ads (not served): a mediation adapter wrapper.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd

class zzbve {
    @JvmField var c: MediationInterstitialAd? = null
    @JvmField var d: MediationRewardedAd? = null
    @JvmField var e: MediationAppOpenAd? = null
}
