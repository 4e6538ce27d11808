/*
 * Holds one work spec as plain mutable fields with defaults, including enum-like values stored as
 * ints. The two-argument constructor sets only the id and the worker class name.
 */
package model

import androidx.work.Data
import work.JobConstraints

/** WorkManager's WorkSpec as 2.7 held it: settable fields, enums as ints. */
class WorkSpecRecord() {
    @JvmField var id = ""
    @JvmField var state = 1
    @JvmField var workerClassName = ""
    /**
     * Nullable and null by default, unlike workerClassName, which starts empty.
     */
    @JvmField var inputMergerClassName: String? = null
    @JvmField var input: Data = Data.EMPTY
    @JvmField var output: Data = Data.EMPTY
    @JvmField var initialDelay = 0L
    @JvmField var intervalDuration = 0L
    @JvmField var flexDuration = 0L
    @JvmField var constraints = JobConstraints.NONE
    @JvmField var runAttemptCount = 0
    @JvmField var backoffPolicy = 1
    @JvmField var backoffDelay = 30000L
    @JvmField var periodStartTime = 0L
    @JvmField var minimumRetention = 0L
    @JvmField var scheduleRequestedAt = -1L
    @JvmField var expedited = false
    @JvmField var outOfQuotaPolicy = 1

    /**
     * Runs the no-argument constructor first, so every other field keeps its default.
     */
    constructor(id: String, workerClassName: String) : this() {
        this.id = id
        this.workerClassName = workerClassName
    }
}
