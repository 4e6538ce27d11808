package errors

typealias HandledException = androidx.datastore.core.CorruptionException

// datastore's CorruptionHandler (internal in datastore-core): answers a corrupt store.
interface ExceptionHandler {
    fun handle(error: HandledException): Any?
}
