// Stand-in for Room's Migration (minified d1.b_2) and AutoMigrationSpec (d1.a_2).
package d1

abstract class b_2(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(db: f1.a_2)
}

interface a_2
