package model

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The statement Room generates to remove the SystemIdInfo of a work spec id. */
class NameStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {

    /**
     * The statement is reused, and ? is bound at index 1.
     */
    override fun createQuery() = "DELETE FROM SystemIdInfo where work_spec_id=?"
}
