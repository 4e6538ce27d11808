package app.navigation

typealias UrlBuilder = links.UrlBuilder
