// Stand-in for the IronSource SDK (not served): the listener interfaces under their real names.
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

interface InitializationListener {
    fun onInitializationComplete()
}

interface LevelPlayBannerListener {
    fun onAdLoaded(adInfo: AdInfo)
    fun onAdLoadFailed(error: IronSourceError)
    fun onAdClicked(adInfo: AdInfo)
    fun onAdLeftApplication(adInfo: AdInfo)
    fun onAdScreenPresented(adInfo: AdInfo)
    fun onAdScreenDismissed(adInfo: AdInfo)
}

interface LevelPlayInterstitialListener {
    fun onAdReady(adInfo: AdInfo)
    fun onAdLoadFailed(error: IronSourceError)
    fun onAdOpened(adInfo: AdInfo)
    fun onAdShowSucceeded(adInfo: AdInfo)
    fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
    fun onAdClosed(adInfo: AdInfo)
}

interface LevelPlayRewardedVideoListener {
    fun onAdAvailable(adInfo: AdInfo)
    fun onAdUnavailable()
    fun onAdOpened(adInfo: AdInfo)
    fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo)
    fun onAdClicked(placement: Placement, adInfo: AdInfo)
    fun onAdRewarded(placement: Placement, adInfo: AdInfo)
    fun onAdClosed(adInfo: AdInfo)
}
