/* Stands in for the SQLite driver's prepared statement (column count and names of its result). */
package sqlite;

public interface SqlStatement {
    int getColumnCount();

    String getColumnName(int column);
}
