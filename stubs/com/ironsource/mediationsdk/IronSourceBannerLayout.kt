// Stand-in for the IronSource SDK (not served): the banner view and its listener.
package com.ironsource.mediationsdk

import android.app.Activity
import android.widget.FrameLayout
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener

class IronSourceBannerLayout(activity: Activity, val size: ISBannerSize) : FrameLayout(activity) {
    private var bannerListener: LevelPlayBannerListener? = null
    var isDestroyed = false

    fun setLevelPlayBannerListener(listener: LevelPlayBannerListener?) {
        bannerListener = listener
    }

    fun getLevelPlayBannerListener() = bannerListener
}
