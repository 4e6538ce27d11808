package loaders

import android.util.Base64
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.ByteArrayInputStream
import java.io.InputStream

// A model loader factory that builds one loader.
fun interface LoaderFactory {
    /**
     * Builds one loader from the registry it is given.
     */
    fun build(factory: MultiModelLoaderFactory): ModelLoader<*, *>
}

// DataUrlLoader.StreamFactory's decoder (private in Glide): a base64 data URL as a stream.
class LoaderConfig(@JvmField val kind: Int) : DataUrlLoader.DataDecoder<InputStream> {
    /**
     * Only the text after the first comma is decoded. Without a comma, the whole URL is decoded.
     * Invalid base64 throws IllegalArgumentException.
     */
    override fun decode(url: String): InputStream =
        ByteArrayInputStream(Base64.decode(url.substringAfter(','), Base64.DEFAULT))

    /**
     * Closing the stream releases nothing beyond the decoded bytes in memory.
     */
    override fun close(data: InputStream) = data.close()

    override fun getDataClass(): Class<InputStream> = InputStream::class.java
}

fun ConfigLoader(config: LoaderConfig, kind: Int): ModelLoader<*, *> = DataUrlLoader<Any, InputStream>(config)
