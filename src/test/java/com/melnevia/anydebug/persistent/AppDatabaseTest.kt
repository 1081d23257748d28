/*
 * Robolectric tests of how AppDatabase opens its file: a new file gets the rules table, its index
 * and Room's master table; a hand-built version-1 file is migrated to version 2 with the added
 * column; and a version-1 file whose table or index differs from the expected schema makes opening
 * throw.
 */
package com.melnevia.anydebug.persistent

import android.database.DatabaseUtils.queryNumEntries
import c1.RoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The version-1 table without origin_view_content, the column that the migration adds.
 */
private const val TABLE_V1 = "CREATE TABLE table_view_rules (ruleId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
    "view_class_name TEXT NOT NULL, view_parent_id INTEGER NOT NULL, view_id INTEGER NOT NULL, " +
    "view_rule_type INTEGER NOT NULL, view_rule TEXT NOT NULL)"
private const val INDEX = "CREATE UNIQUE INDEX index_table_view_rules_view_parent_id_view_id_view_rule_type " +
    "ON table_view_rules (view_parent_id, view_id, view_rule_type)"

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun database() = RoomDatabase.databaseBuilder(context, AppDatabase::class.java, "rules.db")

    /**
     * Writes the given schema under version 1, closes the file, then opens it through Room so that
     * its upgrade path runs.
     */
    private fun openVersion1(table: String, index: String) = context.openOrCreateDatabase("rules.db", 0, null)
        .use { it.execSQL(table); it.execSQL(index); it.version = 1 }.let { database().openHelper.getWritableDatabase() }

    @Test
    fun newFileGetsTheSchemaAndOneDao() {
        val database = database()
        val db = database.openHelper.getWritableDatabase()
        assertEquals(3, queryNumEntries(db, "sqlite_master", "name IN ('table_view_rules', 'room_master_table', " +
            "'index_table_view_rules_view_parent_id_view_id_view_rule_type')"))
        assertSame(database.viewRulesDao(), database.viewRulesDao())
    }

    @Test
    fun version1FileIsMigrated() {
        val db = openVersion1(TABLE_V1, INDEX)
        assertEquals(2, db.version)
        db.rawQuery("SELECT origin_view_content FROM table_view_rules", null).close()
    }

    @Test
    fun mismatchedTableOrIndexIsRefused() {
        // One case drops the view_rule column and the other makes the index non-unique; each
        // mismatch must be refused.
        for ((table, index) in listOf(TABLE_V1.replace(", view_rule TEXT NOT NULL", "") to INDEX,
                TABLE_V1 to INDEX.replace("UNIQUE ", ""))) {
            // Each case starts with no file, or openVersion1 would find the previous case's
            // schema.
            context.deleteDatabase("rules.db")
            val message = assertThrows(IllegalStateException::class.java) { openVersion1(table, index) }.message!!
            assertTrue(message, "Expected:" in message && "Found:" in message)
        }
    }
}
