/*
 * Keeps a public map from string keys to values that many threads may share; ConcurrentHashMap
 * rejects null keys and values.
 */
package compat

import java.util.concurrent.ConcurrentHashMap

class ValueStore {
    @JvmField val values = ConcurrentHashMap<String, Any>()
}
