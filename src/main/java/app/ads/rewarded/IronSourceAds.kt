/*
 * Ad configuration holding an app key, a banner and load flags. loadingRewarded and
 * isInterstitialLoading delegate to loadPending and loadingInterstital, so each pair shares one
 * value.
 */
package app.ads.rewarded

import app.ads.AdsConfig
import com.ironsource.mediationsdk.IronSourceBannerLayout

class IronSourceAds(val appKey: String) : AdsConfig() {
    var banner: IronSourceBannerLayout? = null
    var loadPending = false
    var loadingRewarded by this::loadPending
    var loadingInterstital = false
    var isInterstitialLoading by this::loadingInterstital
}
