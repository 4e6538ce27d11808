package app.mediation

typealias AdsController = app.ads.rewarded.IronSourceAds
typealias RewardedVideoListener = app.ads.rewarded.IronSourceRewardedListener
