// Stand-in for Unity Ads (not served): the public types the app's merged classes name.
package com.unity3d.ads

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
}

interface IUnityAdsTokenListener {
    fun onUnityAdsTokenReady(token: String?)
}

object UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
