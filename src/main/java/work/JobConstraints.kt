package work

/** WorkManager's Constraints as 2.7 held them: settable fields, the network type as an int. */
class JobConstraints(@JvmField val kind: Int) {
    @JvmField var networkType = 1
    @JvmField var requiresCharging = false
    @JvmField var requiresDeviceIdle = false
    @JvmField var requiresBatteryNotLow = false
    @JvmField var requiresStorageNotLow = false
    @JvmField var updateDelay = -1L
    @JvmField var maxContentDelay = -1L
    @JvmField var uriTriggers = UriTriggers()

    companion object {
        // NONE is one shared mutable instance; writing its fields changes it for every user.
        @JvmField val NONE = JobConstraints(0)
    }
}
