package widgets

// Glide's Engine.EngineJobFactory state: what each pooled engine job is built from.
class EngineParts(
    @JvmField val diskCacheExecutor: Any?,
    @JvmField val sourceExecutor: Any?,
    @JvmField val unlimitedExecutor: Any?,
    @JvmField val animationExecutor: Any?,
    @JvmField val jobListener: Any?,
    @JvmField val resourceListener: Any?,
    @JvmField val pool: Any?,
)
