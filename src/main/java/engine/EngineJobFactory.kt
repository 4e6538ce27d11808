package engine

import androidx.core.util.Pools
import com.bumptech.glide.load.engine.executor.GlideExecutor

/** Glide's Engine.EngineJobFactory (package-private): what it is built from. */
class EngineJobFactory(
    @JvmField val diskCacheExecutor: GlideExecutor,
    @JvmField val sourceExecutor: GlideExecutor,
    @JvmField val sourceUnlimitedExecutor: GlideExecutor,
    @JvmField val animationExecutor: GlideExecutor,
    @JvmField val engineJobListener: JobListener,
    @JvmField val resourceListener: ResourceListener,
    @JvmField val pool: Pools.Pool<*>
)
