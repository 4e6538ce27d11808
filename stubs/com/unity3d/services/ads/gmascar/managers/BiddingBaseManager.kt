// Stand-in for Unity Ads internals (not served).
package com.unity3d.services.ads.gmascar.managers

import com.unity3d.services.ads.gmascar.models.BiddingSignals

class BiddingBaseManager {
    companion object {
        @JvmStatic fun a(manager: BiddingBaseManager, signals: BiddingSignals?) {}
        @JvmStatic fun b(manager: BiddingBaseManager, value: String?) {}
        @JvmStatic fun c(manager: BiddingBaseManager) {}
    }
}
