/*
 * Feeds IronSource rewarded video events back into IronSourceAds: loadPending is cleared when a
 * load ends, whether or not a video became available, and set again when a closed ad starts the
 * next load. A reward invokes the stored callback with true, while click, open and show-failure
 * events do nothing.
 */
package app.ads.rewarded

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

class IronSourceRewardedListener(val owner: IronSourceAds) : LevelPlayRewardedVideoListener {
    
    override fun onAdAvailable(adInfo: AdInfo) {
        owner.loadPending = false
    }
    
    override fun onAdClicked(placement: Placement, adInfo: AdInfo) {
    }
    
    override fun onAdClosed(adInfo: AdInfo) {
        owner.loadPending = true
        IronSource.loadRewardedVideo()
    }
    
    override fun onAdOpened(adInfo: AdInfo) {
    }
    
    override fun onAdRewarded(placement: Placement, adInfo: AdInfo) {
        owner.rewardCallback?.invoke(true)
    }
    
    override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
    }
    
    override fun onAdUnavailable() {
        owner.loadPending = false
    }
}
