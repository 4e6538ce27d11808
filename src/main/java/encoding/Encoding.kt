package encoding

typealias Encoder = com.bumptech.glide.load.Encoder<Any>
typealias Options = com.bumptech.glide.load.Options
