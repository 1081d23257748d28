package com.melnevia.anydebug.persistent;

import android.content.Context;
import android.database.Cursor;

import c1.i_2;
import c1.p_2;

import data.AppDatabaseAutoMigration;
import data.ViewRulesDao;
import data.ViewRulesDao_Impl;

import e1.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * This version number is passed to the open-helper callback built in d.
     */
    public static final int VERSION = 2;
    /**
     * volatile makes the unlocked fast-path read in viewRulesDao see an instance that is fully
     * built, since the only write happens inside the lock.
     */
    public volatile ViewRulesDao_Impl viewRulesDao;

    @Override
    public f1.b_2 d(c1.c_2 configuration) {
        p_2 openHelperCallback = new p_2(configuration, new p_2.a_2(VERSION) {
            @Override
            public p_2.b_2 b(f1.a_2 db) {
                HashMap columns = new HashMap(7);
                // The boolean mirrors NOT NULL in the CREATE statement, and the 1 gives ruleId's
                // position in the primary key. Every other column uses 0.
                columns.put("ruleId", new d.a_2("ruleId", "INTEGER", true, 1, null, 1));
                columns.put("view_class_name", new d.a_2("view_class_name", "TEXT", true, 0, null, 1));
                columns.put("view_parent_id", new d.a_2("view_parent_id", "INTEGER", true, 0, null, 1));
                columns.put("view_id", new d.a_2("view_id", "INTEGER", true, 0, null, 1));
                columns.put("view_rule_type", new d.a_2("view_rule_type", "INTEGER", true, 0, null, 1));
                columns.put("view_rule", new d.a_2("view_rule", "TEXT", true, 0, null, 1));
                // This is the only nullable column, matching the CREATE statement that has no NOT
                // NULL on origin_view_content.
                columns.put("origin_view_content", new d.a_2("origin_view_content", "TEXT", false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(1);
                // This entry must match the CREATE UNIQUE INDEX statement in a: same name, the
                // same three columns in the same order, and all ascending.
                indices.add(new d.d_2("index_table_view_rules_view_parent_id_view_id_view_rule_type", true, Arrays.asList("view_parent_id", "view_id", "view_rule_type"), Arrays.asList("ASC", "ASC", "ASC")));
                d expected = new d(columns, foreignKeys, indices);
                g1.a_2 database = (g1.a_2) db;

                // Read the table as it currently exists in the database.
                Cursor columnCursor = database.A("PRAGMA table_info(`table_view_rules`)");
                HashMap foundColumns = new HashMap();
                try {
                    // If the cursor reports no columns, foundColumns stays empty and the
                    // comparison below fails.
                    if (columnCursor.getColumnCount() > 0) {
                        int nameIndex = columnCursor.getColumnIndex("name");
                        int typeIndex = columnCursor.getColumnIndex("type");
                        int notNullIndex = columnCursor.getColumnIndex("notnull");
                        int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                        int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                        while (columnCursor.moveToNext()) {
                            String name = columnCursor.getString(nameIndex);
                            String type = columnCursor.getString(typeIndex);
                            // SQLite reports notnull as 0 or 1, and any nonzero value is read as
                            // true.
                            boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                            // pk is 0 for ordinary columns and the 1-based position inside the
                            // primary key otherwise, so ruleId should read back as 1.
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                            String defaultValue = columnCursor.getString(defaultValueIndex);
                            foundColumns.put(name, new d.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnCursor.close();
                }

                HashSet foundForeignKeys = new HashSet();
                Cursor foreignKeyCursor = database.A("PRAGMA foreign_key_list(`table_view_rules`)");
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex("id");
                    int sequenceIndex = foreignKeyCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                    List<d.c_2> keyColumns = d.a(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    // Rows are visited with absolute moveToPosition, so the loop does not depend
                    // on where the call above left the cursor.
                    for (int i = 0; i < count; i++) {
                        foreignKeyCursor.moveToPosition(i);
                        // Build each foreign key once, from the row of its first column.
                        if (foreignKeyCursor.getInt(sequenceIndex) == 0) {
                            int id = foreignKeyCursor.getInt(idIndex);
                            ArrayList<String> fromColumns = new ArrayList<>();
                            ArrayList<String> toColumns = new ArrayList<>();
                            for (d.c_2 keyColumn : keyColumns) {
                                // For a key with id 0 spanning two columns, both entries with d ==
                                // 0 are collected, in the order they appear in keyColumns.
                                if (keyColumn.d == id) {
                                    fromColumns.add(keyColumn.f);
                                    toColumns.add(keyColumn.g);
                                }
                            }
                            // The expected foreign-key set is empty, so any key found here makes
                            // the check fail.
                            foundForeignKeys.add(new d.b_2(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex),
                                    foreignKeyCursor.getString(onUpdateIndex), fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                // Stays null when the indices cannot be read.
                HashSet foundIndices = null;
                Cursor indexCursor = database.A("PRAGMA index_list(`table_view_rules`)");
                try {
                    int nameIndex = indexCursor.getColumnIndex("name");
                    int originIndex = indexCursor.getColumnIndex("origin");
                    int uniqueIndex = indexCursor.getColumnIndex("unique");
                    // If any of the three metadata columns is missing, foundIndices stays null.
                    if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                        foundIndices = new HashSet();
                        while (indexCursor.moveToNext()) {
                            // Only indexes with origin "c", those made by CREATE INDEX, are
                            // compared; SQLite marks automatic ones "u" or "pk".
                            if (!"c".equals(indexCursor.getString(originIndex))) {
                                continue;
                            }
                            d.d_2 index = d.b(database, indexCursor.getString(nameIndex),
                                    indexCursor.getInt(uniqueIndex) == 1);
                            // One unreadable index discards the whole set and stops the loop,
                            // rather than leaving a partial set.
                            if (index == null) {
                                foundIndices = null;
                                break;
                            }
                            foundIndices.add(index);
                        }
                    }
                } finally {
                    indexCursor.close();
                }

                d found = new d(foundColumns, foundForeignKeys, foundIndices);
                if (expected.equals(found)) {
                    return new p_2.b_2(true, null);
                }
                // The message holds both printed descriptions, so a schema mismatch can be
                // diagnosed from the text alone.
                return new p_2.b_2(false, "table_view_rules(com.melnevia.anydebug.persistent.ViewRule).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            @Override
            public void a(f1.a_2 db) {
                // Every statement uses IF NOT EXISTS or OR REPLACE, so running it again neither
                // fails nor duplicates rows.
                g1.a_2 database = (g1.a_2) db;
                // The column definitions here and the expected map in b must be changed together,
                // or validation of a freshly created table fails.
                database.n("CREATE TABLE IF NOT EXISTS `table_view_rules` (`ruleId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_class_name` TEXT NOT NULL, `view_parent_id` INTEGER NOT NULL, `view_id` INTEGER NOT NULL, `view_rule_type` INTEGER NOT NULL, `view_rule` TEXT NOT NULL, `origin_view_content` TEXT)");
                database.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_view_rules_view_parent_id_view_id_view_rule_type` ON `table_view_rules` (`view_parent_id`, `view_id`, `view_rule_type`)");
                database.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 overwrites the single row instead of adding
                // a second one.
                database.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0390100093906213e45d3b9e1817afd2')");
            }
        });
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new g1.b_2(context, name, openHelperCallback, false);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // ViewRulesDao is the only key, mapped to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(ViewRulesDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public i_2 c() {
        // The two empty maps are passed with table_view_rules as the only table name.
        return new i_2(this, new HashMap(0), new HashMap(0), "table_view_rules");
    }

    @Override
    public List<d1.b_2> e() {
        // Arrays.asList returns a fixed-size list, rebuilt on every call, holding one
        // AppDatabaseAutoMigration.
        return Arrays.asList(new AppDatabaseAutoMigration());
    }

    @Override
    public Set<Class<? extends d1.a_2>> f() {
        // Returns a new, empty, mutable set on each call.
        return new HashSet();
    }

    @Override
    public ViewRulesDao viewRulesDao() {
        ViewRulesDao_Impl dao;
        // Fast path: once the DAO exists, it is returned without locking.
        if (this.viewRulesDao != null) {
            return this.viewRulesDao;
        }
        synchronized (this) {
            // This second check inside the lock keeps concurrent first callers from each creating
            // an instance, so only one ViewRulesDao_Impl is ever stored.
            if (this.viewRulesDao == null) {
                this.viewRulesDao = new ViewRulesDao_Impl(this);
            }
            dao = this.viewRulesDao;
        }
        return dao;
    }
}
