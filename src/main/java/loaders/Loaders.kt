package loaders

import android.util.Base64
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.ByteArrayInputStream
import java.io.InputStream

typealias MultiLoaderFactory = com.bumptech.glide.load.model.MultiModelLoaderFactory
typealias ModelLoader = com.bumptech.glide.load.model.ModelLoader<*, *>
typealias ModelCache = com.bumptech.glide.load.model.ModelCache<GlideUrl, GlideUrl>

// A model loader factory that builds one loader.
fun interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): ModelLoader
}

// DataUrlLoader.StreamFactory's decoder (private in Glide): a base64 data URL as a stream.
class LoaderConfig(@JvmField val kind: Int) : DataUrlLoader.DataDecoder<InputStream> {
    override fun decode(url: String): InputStream =
        ByteArrayInputStream(Base64.decode(url.substringAfter(','), Base64.DEFAULT))

    override fun close(data: InputStream) = data.close()

    override fun getDataClass(): Class<InputStream> = InputStream::class.java
}

fun ConfigLoader(config: LoaderConfig, kind: Int): ModelLoader = DataUrlLoader<Any, InputStream>(config)
