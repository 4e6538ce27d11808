package engine

typealias LoadedResource = com.bumptech.glide.load.engine.Resource<Any>
