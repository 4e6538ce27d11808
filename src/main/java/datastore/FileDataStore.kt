package datastore

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

// datastore-core's SingleProcessDataStore (internal there): its state, its file and the files in use
class FileDataStore(private val file: File) {
    /**
     * Starts at null until a state is published.
     */
    val stateFlow = MutableStateFlow<Any?>(null)

    fun storeFile() = file

    companion object {
        /**
         * This set is shared by every instance and is not synchronized; guard it with
         * activeFilesLock.
         */
        val activeFiles = LinkedHashSet<String>()
        val activeFilesLock = Any()
    }
}

/**
 * MutableStateFlow does not emit again when the new value equals the current one.
 */
fun MutableStateFlow<Any?>.publish(state: Any?) {
    value = state
}
