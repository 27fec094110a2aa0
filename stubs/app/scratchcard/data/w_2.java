/* Stands in for Room's RoomSQLiteQuery under its short names; hands on to it. */
package app.scratchcard.data;

import androidx.room.RoomSQLiteQuery;

public final class w_2 {
    public final RoomSQLiteQuery query;

    private w_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static w_2 a(int argCount, String sql) {
        return new w_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void j(int index) {
        query.bindNull(index);
    }

    public void b(int index, String value) {
        query.bindString(index, value);
    }

    public void c() {
        query.release();
    }
}
