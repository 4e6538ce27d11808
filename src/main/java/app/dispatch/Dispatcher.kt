package app.dispatch

typealias Dispatcher = app.ads.AdsConfig
