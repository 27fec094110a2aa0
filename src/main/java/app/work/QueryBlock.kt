package app.work

import android.database.sqlite.SQLiteDatabase

/** The open transaction a query block runs in. */
class QueryBlock(@JvmField val database: SQLiteDatabase)
