package mediation

typealias MediationManager = app.ads.rewarded.IronSourceAds
