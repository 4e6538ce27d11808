/*
 * Holds the shared state for rewarded ads: an activity, a container, a reward callback and two
 * flags, each flag with alias properties over the same storage. attachActivity must get past its
 * checks before showRewarded does anything.
 */
package app.ads

import app.tasks.ActionRunner
import android.app.Activity
import android.view.ViewGroup
import app.ads.rewarded.IronSourceAds
import com.ironsource.mediationsdk.IronSource

abstract class AdsConfig {
    
    var activity: Activity? = null
    var container: ViewGroup? = null
    var rewardCallback: ((Boolean) -> Unit)? = null
    var adListener: (() -> Any)? = null
    
    var requested = false
    var attached = false
    /**
     * These aliases share storage: initialized, isEnabled and enabled with attached; active,
     * isInitialized and loaded with requested.
     */
    var initialized by this::attached
    @set:JvmName("setIsEnabled") var isEnabled by this::attached
    var enabled by this::attached
    var active by this::requested
    @set:JvmName("setIsInitialized") var isInitialized by this::requested
    var loaded by this::requested
    var callback by this::rewardCallback
    var listener by this::adListener
    var interstitialCallback by this::adListener
    var adMobView by this::container
    
    fun load(activityForAds: Activity) = attachActivity(activityForAds)
    
    fun dispatch(f: (Boolean) -> Unit) = showRewarded(f)
    
    fun attachActivity(activityForAds: Activity) {
        // Only the first call after attached is set gets through, because requested is set next.
        if (requested || !attached) return
        
        requested = true
        activity = activityForAds
        
        activityForAds.runOnUiThread(ActionRunner(this, 1, activityForAds))
    }
    
    fun showRewarded(f: (Boolean) -> Unit) {
        if (!attached || !requested) return
        rewardCallback = f
        
        val ads = this as IronSourceAds
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo()
        } else if (!ads.loadPending) {
            ads.rewardCallback?.invoke(false)
            ads.loadPending = true
            IronSource.loadRewardedVideo()
        } else {
            ads.rewardCallback?.invoke(false)
        }
    }

    companion object {
        /** The user's age for the ads consent, set at the app's start. */
        @JvmField var age = 0
    }
}
