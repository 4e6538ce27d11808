package engine

/** Glide's EngineJob (package-private). */
interface JobRegistry
