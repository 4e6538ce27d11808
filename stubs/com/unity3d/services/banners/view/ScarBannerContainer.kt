// Stand-in for Unity Ads internals (not served).
package com.unity3d.services.banners.view

class ScarBannerContainer {
    companion object {
        @JvmStatic fun a(container: ScarBannerContainer) {}
    }
}
