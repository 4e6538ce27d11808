// Stand-in for Unity Ads internals (not served).
package com.unity3d.services.ads.gmascar.models

class BiddingSignals
