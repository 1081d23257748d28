package data;

/**
 * Version 1 to 2: adds the nullable origin_view_content column.
 */
public final class AppDatabaseAutoMigration extends d1.b_2 {
    public AppDatabaseAutoMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(f1.a_2 db) {
        ((g1.a_2) db).n("ALTER TABLE `table_view_rules` ADD COLUMN `origin_view_content` TEXT");
    }
}
