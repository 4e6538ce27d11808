package engine

/** Glide's EngineJobListener (package-private). */
interface JobListener
