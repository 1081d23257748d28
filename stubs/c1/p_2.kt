// Stand-in for Room's RoomOpenHelper (minified c1.p_2): creates the schema, migrates and validates it.
package c1

/**
 * No identity hash is stored or checked, unlike Room's open helper, which refuses a file whose
 * stored hash differs.
 */
class p_2(private val configuration: c_2, private val delegate: a_2) {
    abstract class a_2(@JvmField val version: Int) {
        abstract fun b(db: f1.a_2): b_2
        abstract fun a(db: f1.a_2)
    }

    class b_2(@JvmField val valid: Boolean, @JvmField val message: String?)

    val version get() = delegate.version

    fun onCreate(db: f1.a_2) = delegate.a(db)

    fun onUpgrade(db: f1.a_2, oldVersion: Int, newVersion: Int) {
        var version = oldVersion
        while (version < newVersion) {
            val migration = configuration.migrations.filter { it.startVersion == version && it.endVersion <= newVersion }
                .maxByOrNull { it.endVersion }
                ?: throw IllegalStateException("A migration from $version to $newVersion was required but not found.")
            migration.migrate(db)
            version = migration.endVersion
        }
        val result = delegate.b(db)
        if (!result.valid) throw IllegalStateException("Migration didn't properly handle: ${result.message}")
    }
}
