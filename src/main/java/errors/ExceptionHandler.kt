package errors

// datastore's CorruptionHandler (internal in datastore-core): answers a corrupt store.
interface ExceptionHandler {
    /**
     * The result may be null, and callers must accept that.
     */
    fun handle(error: androidx.datastore.core.CorruptionException): Any?
}
