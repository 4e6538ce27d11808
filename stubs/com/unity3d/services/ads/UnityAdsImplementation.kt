// Stand-in for Unity Ads internals (not served): reports that no token is available.
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsTokenListener

object UnityAdsImplementation {
    @JvmStatic fun a(listener: IUnityAdsTokenListener) = listener.onUnityAdsTokenReady(null)
}
