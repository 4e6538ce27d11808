// Stand-in for Unity Ads internals (not served): hands a token to its listener.
package com.unity3d.services

import com.unity3d.ads.IUnityAdsTokenListener

object UnityAdsSDK {
    @JvmStatic fun a(listener: IUnityAdsTokenListener, token: String?) = listener.onUnityAdsTokenReady(token)
}
