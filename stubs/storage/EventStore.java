/*
 * Stands in for transport-runtime's SQLiteEventStore: the database its schema helper opens and
 * the clock it stamps uploads with.
 */
package storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventStore {
    /** Stands in for transport-runtime's Clock. */
    public interface Clock {
        long now();
    }

    public final SQLiteOpenHelper schemaManager;
    public final Clock clock;

    public EventStore(SQLiteOpenHelper schemaManager, Clock clock) {
        this.schemaManager = schemaManager;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return schemaManager.getWritableDatabase();
    }
}
