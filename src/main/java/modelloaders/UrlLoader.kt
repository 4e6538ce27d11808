package modelloaders

import app.builders.TypedWrapper
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader

// HttpGlideUrlLoader over the model cache a type 13 wrapper holds.
fun UrlLoader(cache: TypedWrapper): ModelLoader<*, *> = HttpGlideUrlLoader(cache.target as ModelCache<GlideUrl, GlideUrl>)
