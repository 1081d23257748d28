// Stand-in for SupportSQLiteOpenHelper (minified f1.b_2) and SupportSQLiteDatabase (f1.a_2).
package f1

interface b_2 {
    fun getWritableDatabase(): android.database.sqlite.SQLiteDatabase
}

interface a_2
