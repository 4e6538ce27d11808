package V

import java.io.File

/** A DataStore on a file (datastore's internal SingleProcessDataStore): its file producer, and the process's files in use with their lock. */
class K_2(@JvmField val a_4: () -> File) {
    companion object {
        /**
         * Shared by all instances. Hold k while reading or changing j.
         */
        @JvmField val j = LinkedHashSet<String>()
        @JvmField val k = Any()
    }
}
