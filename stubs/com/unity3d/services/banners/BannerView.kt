// Stand-in for Unity Ads internals (not served).
package com.unity3d.services.banners

class BannerView {
    companion object {
        @JvmStatic fun a(view: BannerView) {}
    }
}
