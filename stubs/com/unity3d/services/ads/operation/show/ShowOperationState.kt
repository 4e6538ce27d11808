// Stand-in for Unity Ads internals (not served).
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        @JvmStatic fun a(state: ShowOperationState) {}
        @JvmStatic fun b(state: ShowOperationState, value: String?) {}
        @JvmStatic fun d(state: ShowOperationState, completion: UnityAds.UnityAdsShowCompletionState?) {}
    }
}
