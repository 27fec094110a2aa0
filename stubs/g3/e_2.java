/* Stands in for work-runtime's SystemIdInfoDao delete statement; hands on to Room's SharedSQLiteStatement. */
package g3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import j2.j_2;

public class e_2 extends SharedSQLiteStatement {
    public e_2(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }

    public j_2 a() {
        return new j_2(acquire());
    }

    public void c(j_2 statement) {
        release(statement.statement);
    }
}
