// Stand-in for the IronSource SDK (not served): a rewarded placement and its reward.
package com.ironsource.mediationsdk.model

class Placement(val placementName: String, val rewardName: String, val rewardAmount: Int)
