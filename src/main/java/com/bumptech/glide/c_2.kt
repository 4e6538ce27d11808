package com.bumptech.glide

/** The app's static values: `i` is the age for the ads consent. */
object c_2 {
    @JvmField
    var i = 0
}
