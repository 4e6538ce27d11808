// Stand-in for Google Mobile Ads (not served): the callback of a mediated ad load.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    fun onSuccess(p0: MediationAdT): MediationAdCallbackT

    fun onFailure(adError: AdError)

    fun onFailure(s: String)
}
