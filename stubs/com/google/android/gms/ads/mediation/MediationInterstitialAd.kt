// Stand-in for Google Mobile Ads (not served): a mediated ad.
package com.google.android.gms.ads.mediation

interface MediationInterstitialAd
