package com.bumptech.glide

/** The app's static helpers. */
object d_2 {

    /** Joins path parts with "/", e.g. ("content", "a", "1.png") gives "content/a/1.png". */
    @JvmStatic
    fun K(vararg parts: String): String = parts.joinToString("/")

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    @JvmStatic
    fun l(cursor: android.database.Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
