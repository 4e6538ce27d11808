package app.model

/** The topic id of a package name. */
class PageIndex(@JvmField val value: Int)
