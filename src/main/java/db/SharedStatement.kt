package db

typealias SharedStatement = androidx.room.SharedSQLiteStatement
