/*
 * Empty DAO type returned by AppDatabase.viewRulesDao; it declares no methods.
 */
package data;

public interface ViewRulesDao {
}
