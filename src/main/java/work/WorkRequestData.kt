package work

import model.WorkSpecRecord
import java.util.UUID

/** WorkManager's WorkRequest: id, spec and tags of one request. */
class WorkRequestData {
    /**
     * Reading any field before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var id: UUID
    lateinit var spec: WorkSpecRecord
    lateinit var tags: Set<*>
}
