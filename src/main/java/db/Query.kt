/*
 * Acquires a pooled RoomSQLiteQuery, taking the argument count before the SQL, the reverse of
 * Room's order.
 */
package db

import androidx.room.RoomSQLiteQuery

object Query {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
