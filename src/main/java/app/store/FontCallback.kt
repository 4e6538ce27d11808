package app.store

typealias FontCallback = androidx.core.content.res.ResourcesCompat.FontCallback
