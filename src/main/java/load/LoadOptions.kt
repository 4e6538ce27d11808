package load

typealias LoadOptions = com.bumptech.glide.load.Options
