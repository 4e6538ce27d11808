package advertising

typealias AdsConfig = app.ads.AdsConfig
