// Stand-in for the IronSource SDK (not served): the statics the app calls. Loads succeed at once and
// tell the listeners as the real SDK does; consent and metadata are kept readable.
package com.ironsource.mediationsdk

import android.app.Activity
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.InitializationListener
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

object IronSource {
    enum class AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    @JvmField val metaData = LinkedHashMap<String, String>()
    @JvmField var consent: Boolean? = null
    @JvmField var resumed = false
    private var interstitialListener: LevelPlayInterstitialListener? = null
    private var rewardedListener: LevelPlayRewardedVideoListener? = null
    private var interstitialReady = false
    private var rewardedReady = false

    /**
     * Calls the listener at once and ignores the app key and ad units, while the real SDK finishes
     * initialization asynchronously.
     */
    @JvmStatic fun init(activity: Activity, appKey: String, listener: InitializationListener?, vararg adUnits: AD_UNIT) {
        listener?.onInitializationComplete()
    }

    @JvmStatic fun setConsent(consent: Boolean) {
        this.consent = consent
    }

    @JvmStatic fun setMetaData(key: String, value: String) {
        metaData[key] = value
    }

    @JvmStatic fun onResume(activity: Activity) {
        resumed = true
    }

    @JvmStatic fun onPause(activity: Activity) {
        resumed = false
    }

    @JvmStatic fun createBanner(activity: Activity, size: ISBannerSize) = IronSourceBannerLayout(activity, size)

    /**
     * Reports a load at once without any request; in the real SDK onAdLoaded or onAdLoadFailed
     * arrives later.
     */
    @JvmStatic fun loadBanner(banner: IronSourceBannerLayout?) {
        if (banner == null || banner.isDestroyed) return
        banner.getLevelPlayBannerListener()?.onAdLoaded(AdInfo("banner"))
    }

    @JvmStatic fun destroyBanner(banner: IronSourceBannerLayout?) {
        banner?.isDestroyed = true
    }

    @JvmStatic fun setLevelPlayInterstitialListener(listener: LevelPlayInterstitialListener?) {
        interstitialListener = listener
    }

    /**
     * Never fails and is ready at once here; the real SDK loads asynchronously and may call
     * onAdLoadFailed instead.
     */
    @JvmStatic fun loadInterstitial() {
        interstitialReady = true
        interstitialListener?.onAdReady(AdInfo("interstitial"))
    }

    @JvmStatic fun isInterstitialReady() = interstitialReady

    @JvmStatic fun showInterstitial() {
        val info = AdInfo("interstitial")
        if (!interstitialReady) {
            interstitialListener?.onAdShowFailed(IronSourceError(509, "No ads to show"), info)
            return
        }
        interstitialReady = false
        interstitialListener?.onAdOpened(info)
        interstitialListener?.onAdShowSucceeded(info)
        interstitialListener?.onAdClosed(info)
    }

    @JvmStatic fun setLevelPlayRewardedVideoListener(listener: LevelPlayRewardedVideoListener?) {
        rewardedListener = listener
    }

    @JvmStatic fun loadRewardedVideo() {
        rewardedReady = true
        rewardedListener?.onAdAvailable(AdInfo("rewarded_video"))
    }

    @JvmStatic fun isRewardedVideoAvailable() = rewardedReady

    @JvmStatic fun showRewardedVideo() {
        val info = AdInfo("rewarded_video")
        if (!rewardedReady) {
            rewardedListener?.onAdShowFailed(IronSourceError(509, "No ads to show"), info)
            return
        }
        rewardedReady = false
        rewardedListener?.onAdOpened(info)
        rewardedListener?.onAdRewarded(Placement("DefaultRewardedVideo", "Virtual Item", 1), info)
        rewardedListener?.onAdClosed(info)
    }
}
