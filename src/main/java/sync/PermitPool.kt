package sync

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias PermitPool<T> = kotlinx.coroutines.sync.Semaphore
