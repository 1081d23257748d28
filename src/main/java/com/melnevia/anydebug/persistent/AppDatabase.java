/*
 * Room database class whose one abstract method supplies the view-rules DAO.
 */
package com.melnevia.anydebug.persistent;

import c1.RoomDatabase;

import data.ViewRulesDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ViewRulesDao viewRulesDao();
}
