package engine

/** Glide's EngineResource.ResourceListener (package-private). */
interface ResourceListener
