package bytes

typealias Checks = com.bumptech.glide.util.Preconditions
