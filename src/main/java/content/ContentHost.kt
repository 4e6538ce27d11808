package content

typealias ContentHost = callbacks.ContentHost
