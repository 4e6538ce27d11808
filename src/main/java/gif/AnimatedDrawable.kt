package gif

typealias AnimatedDrawable = com.bumptech.glide.load.resource.gif.GifDrawable
