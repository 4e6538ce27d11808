package compat

import pairs.ObjectPair

/** PaintCompat's per-thread pair of bounds (private there). */
object PaintHelper {
    /**
     * Each thread sees its own value, which is null until that thread sets it.
     */
    @JvmField val rectPairs = ThreadLocal<ObjectPair>()
}
