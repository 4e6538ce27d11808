package app.image

/** Which corners RoundedTransformation rounds. */
enum class CornerType { ALL, TOP }
