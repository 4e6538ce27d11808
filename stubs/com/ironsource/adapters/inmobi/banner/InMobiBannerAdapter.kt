// Stand-in for IronSource's InMobi banner adapter (not served).
package com.ironsource.adapters.inmobi.banner

import com.inmobi.ads.InMobiBanner

class InMobiBannerAdapter {
    companion object {
        @JvmStatic fun b(banner: InMobiBanner) {}
    }
}
