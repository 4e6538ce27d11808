package model

/** WorkManager's SystemIdInfo without the generation column (2.7). */
class SystemIdEntry(@JvmField val workSpecId: String, @JvmField val systemId: Int)
