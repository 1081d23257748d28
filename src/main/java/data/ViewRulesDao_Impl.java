/*
 * Implementation of the empty DAO, built with the database and holding no state.
 */
package data;

import c1.RoomDatabase;

public final class ViewRulesDao_Impl implements ViewRulesDao {
    public ViewRulesDao_Impl(RoomDatabase database) {
    }
}
