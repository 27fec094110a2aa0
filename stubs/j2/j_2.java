/* Stands in for androidx.sqlite's SupportSQLiteStatement under its short names; hands on to the statement. */
package j2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void j(int index) {
        statement.bindNull(index);
    }

    public void b(int index, String value) {
        statement.bindString(index, value);
    }

    /** Runs an UPDATE or DELETE and gives the rows changed. */
    public int a() {
        return statement.executeUpdateDelete();
    }
}
