/*
 * Inserts SystemIdEntry rows into SystemIdInfo, replacing any existing row whose key conflicts.
 */
package model

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** The insertion adapter Room generates for SystemIdInfo. */
class InsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<SystemIdEntry>(database) {

    override fun createQuery() = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

    /**
     * Placeholders are 1-based: work spec id at 1, and the system id widened to long at 2. A null
     * statement throws NullPointerException.
     */
    override fun bind(statement: SupportSQLiteStatement?, entity: SystemIdEntry) {
        statement!!.bindString(1, entity.workSpecId)
        statement.bindLong(2, entity.systemId.toLong())
    }
}
