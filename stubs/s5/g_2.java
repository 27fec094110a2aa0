/* Stands in for transport-runtime's SchemaManager (the event store's SQLiteOpenHelper): a() is its database. */
package s5;

import android.database.sqlite.SQLiteDatabase;

public abstract class g_2 {
    public abstract SQLiteDatabase a();
}
