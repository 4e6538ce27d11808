package app.model

/** A product shown in the products strip and screen: the app's AppInfo. */
typealias Product = app.pixelart.AppInfo
