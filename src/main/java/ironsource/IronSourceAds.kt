package ironsource

typealias IronSourceAds = app.ads.rewarded.IronSourceAds
