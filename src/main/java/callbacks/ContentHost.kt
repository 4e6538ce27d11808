package callbacks

import app.common.Helpers
import app.ads.rewarded.IronSourceAds
import app.detail.TutorialDetailFragment
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

/**
 * Kind 29 is the detail screen's controller (target is the fragment); kind 13 is the interstitial
 * listener of the ads config target.
 */
class ContentHost(@JvmField val target: Any, private val kind: Int) : LevelPlayInterstitialListener {

    /** Redraws the current step: page counter, controls and image. */
    fun redraw() {
        // Throws ClassCastException unless target is a TutorialDetailFragment. Returns quietly
        // while there is no content.
        val fragment = target as TutorialDetailFragment
        val state = fragment.contentManager ?: return
        val count = state.tutorial.position
        fragment.updatePageIndicator(state.position, count)
        fragment.updateControls(state.isVisible, state.position, count, false)
        // photoView must be set by now, or !! throws.
        Helpers.showStep(fragment.photoView!!, state)
    }

    /**
     * A load that has finished clears the loading flag.
     */
    override fun onAdReady(adInfo: AdInfo) {
        (target as IronSourceAds).isInterstitialLoading = false
    }

    /**
     * A failed load also clears the flag, so a later load is not blocked.
     */
    override fun onAdLoadFailed(error: IronSourceError) {
        (target as IronSourceAds).isInterstitialLoading = false
    }

    /**
     * These show events need no action here.
     */
    override fun onAdOpened(adInfo: AdInfo) {}

    override fun onAdShowSucceeded(adInfo: AdInfo) {}

    override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {}

    override fun onAdClicked(adInfo: AdInfo) {}

    // The closed ad runs the config's listener, then the next one is loaded.
    override fun onAdClosed(adInfo: AdInfo) {
        // The config's listener runs first. The flag is then set before loadInterstitial, so it
        // covers the new request.
        val ads = target as IronSourceAds
        ads.adListener?.invoke()
        ads.isInterstitialLoading = true
        IronSource.loadInterstitial()
    }
}
