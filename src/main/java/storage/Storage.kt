package storage

import androidx.datastore.core.CorruptionException

// A store's handler of a corrupt file: the data to replace it with.
fun interface CorruptionHandler {
    /**
     * The returned value replaces the corrupt data, and it may be null.
     */
    fun handleCorruption(exception: CorruptionException): Any?
}
