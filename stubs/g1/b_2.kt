// Stand-in for FrameworkSQLiteOpenHelper (minified b_2) and FrameworkSQLiteDatabase (a_2).
package g1

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import c1.p_2

/**
 * useNoBackupDirectory is ignored, while the library then puts the file in the no-backup folder.
 */
@Suppress("UNUSED_PARAMETER")
class b_2(context: Context, name: String?, private val callback: p_2, useNoBackupDirectory: Boolean) :
    SQLiteOpenHelper(context, name, null, callback.version), f1.b_2 {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(a_2(db))
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(a_2(db), oldVersion, newVersion)
}

class a_2(private val database: SQLiteDatabase) : f1.a_2 {
    fun A(sql: String, vararg args: String): Cursor = database.rawQuery(sql, args)
    fun n(sql: String) = database.execSQL(sql)
}
