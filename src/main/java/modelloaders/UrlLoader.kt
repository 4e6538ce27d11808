package modelloaders

import app.builders.TypedWrapper
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import loaders.ModelCache
import loaders.ModelLoader

// HttpGlideUrlLoader over the model cache a type 13 wrapper holds.
fun UrlLoader(cache: TypedWrapper): ModelLoader = HttpGlideUrlLoader(cache.target as ModelCache)
