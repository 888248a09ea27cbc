/*
 * Supplies the SqliteDatabase used as a data source.
 */
package unnamed;

public interface SourceProvider {
    SqliteDatabase getSource();
}
