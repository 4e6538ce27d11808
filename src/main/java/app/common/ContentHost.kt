package app.common

typealias ContentHost = callbacks.ContentHost
