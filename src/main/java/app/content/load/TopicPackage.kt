package app.content.load

import app.pixelart.TopicEntry

/** A topic's title is the package name its content is kept under. */
val TopicEntry.packageName: String
    get() = title
