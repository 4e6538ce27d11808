package datastore

// datastore-core's Final state (internal there)
class FinalState(@JvmField val finalException: Throwable)
