/* Stands in for work-runtime's SystemIdInfoDao insertion adapter; hands on to Room's EntityInsertionAdapter. */
package g3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Ignores its kind argument, so every instance inserts or replaces SystemIdInfo rows.
 */
public class b_2 extends EntityInsertionAdapter<d_2> {
    public b_2(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, d_2 info) {
        if (info.a == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.a);
        }
        statement.bindLong(2, info.b);
    }

    public void f(d_2 info) {
        insert(info);
    }
}
