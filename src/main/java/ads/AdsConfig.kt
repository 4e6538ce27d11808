package ads

typealias AdsConfig = app.ads.AdsConfig
typealias IronSourceAds = app.ads.rewarded.IronSourceAds
typealias AdsRunnable = app.ads.DispatchRunnable
