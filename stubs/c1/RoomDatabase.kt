// Stand-in for Room's RoomDatabase, DatabaseConfiguration (minified c1.c_2) and InvalidationTracker (c1.i_2).
package c1

import android.content.Context

/** Builds the generated <Class>_Impl and gives its open helper. */
abstract class RoomDatabase {
    lateinit var openHelper: f1.b_2
        private set

    abstract fun d(configuration: c_2): f1.b_2
    abstract fun c(): i_2
    abstract fun e(): List<d1.b_2>
    abstract fun f(): Set<Class<out d1.a_2>>
    abstract fun g(): Map<Class<*>, List<Class<*>>>

    companion object {
        // This stub returns the built database at once, unlike Room, whose databaseBuilder returns
        // a Builder that build() then finishes.
        @JvmStatic
        fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): T {
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(klass.name + "_Impl").getDeclaredConstructor().newInstance() as T
            database.c()
            database.openHelper = database.d(c_2(context, name, database.e()))
            return database
        }
    }
}

class c_2(@JvmField val b: Context?, @JvmField val c: String?, val migrations: List<d1.b_2>)

@Suppress("UNUSED_PARAMETER")
class i_2(database: RoomDatabase, shadowTables: Map<*, *>, viewTables: Map<*, *>, vararg tableNames: String)
