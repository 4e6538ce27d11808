package holders

// Glide's Engine.DecodeJobFactory state: what each pooled decode job is built from.
class DecodeParts(@JvmField val diskCacheProvider: Any?, @JvmField val pool: Any?)
