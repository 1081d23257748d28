// Stand-in for Room's TableInfo (minified e1.d): a table's columns, foreign keys and indices, compared.
package e1

import android.database.Cursor

class d(private val columns: Map<String, a_2>, private val foreignKeys: Set<b_2>, private val indices: Set<d_2>?) {
    data class a_2(
        val name: String, val type: String, val notNull: Boolean,
        val primaryKeyPosition: Int, val defaultValue: String?, val createdFrom: Int,
    ) {
        // createdFrom: 1 the entity, 2 the database. Defaults count when both come from one place, or the entity declares one.
        override fun equals(other: Any?) = other is a_2 && name == other.name && type.equals(other.type, true) &&
            notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition && (defaultValue == other.defaultValue ||
                createdFrom != other.createdFrom && (if (createdFrom == 1) defaultValue else other.defaultValue) == null)

        override fun hashCode() = name.hashCode()
    }

    data class b_2(val table: String, val onDelete: String, val onUpdate: String, val from: List<String>, val to: List<String>)

    class c_2(@JvmField val d: Int, val sequence: Int, @JvmField val f: String, @JvmField val g: String)

    data class d_2(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)

    // Indices are compared only when both sides could read them.
    override fun equals(other: Any?) = other is d && columns == other.columns && foreignKeys == other.foreignKeys &&
        (indices == null || other.indices == null || indices == other.indices)

    override fun hashCode() = columns.hashCode()

    override fun toString() = "columns=$columns, foreignKeys=$foreignKeys, indices=$indices"

    companion object {
        @JvmStatic
        fun a(cursor: Cursor): List<c_2> {
            val rows = ArrayList<c_2>()
            cursor.moveToPosition(-1)
            while (cursor.moveToNext()) {
                rows.add(c_2(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("seq")),
                    cursor.getString(cursor.getColumnIndex("from")), cursor.getString(cursor.getColumnIndex("to"))))
            }
            return rows.sortedWith(compareBy({ it.d }, { it.sequence }))
        }

        /** The index's key columns in order, or null when none can be read. */
        @JvmStatic
        fun b(database: g1.a_2, name: String, unique: Boolean): d_2? =
            database.A("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno", name).use {
                val columns = ArrayList<String>()
                val orders = ArrayList<String>()
                while (it.moveToNext()) {
                    columns.add(it.getString(0))
                    orders.add(if (it.getInt(1) == 1) "DESC" else "ASC")
                }
                if (columns.isEmpty()) null else d_2(name, unique, columns, orders)
            }
    }
}
