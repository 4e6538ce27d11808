/*
 * Aliases Glide's loader types with Any models and data. Adds a loader that forwards buildLoadData
 * and handles to a nullable source loader.
 */
package loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

typealias LoaderFactory = ModelLoaderFactory<Any, Any>
typealias LoaderFactoryRegistry = MultiModelLoaderFactory
typealias Loader = ModelLoader<Any, Any>
typealias LoadSource = ModelLoader<Any, Any>

/** Hands every model to its source loader. */
class DelegatingLoader(private val source: LoadSource?, private val kind: Int) : Loader {
    // With no source there is no load data, so this returns null.
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? =
        source?.buildLoadData(model, width, height, options)

    // A missing source handles no model, so this returns false.
    override fun handles(model: Any): Boolean = source?.handles(model) ?: false
}
