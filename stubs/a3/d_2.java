/*
 * Stands in for the measurement SDK's storage task (kind 19: store an sGTM upload status) and for
 * Room's transaction-thread task (kind 25: a the waiting continuation, b the database, c the
 * block; hands on to z1.x_2.start).
 */
package a3;

public final class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public d_2(Object storage, Object appInfo, Object value, int kind) {
        this.a = storage;
        this.b = appInfo;
        this.c = value;
        this.d = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (d == 25) {
            z1.x_2.start((kotlinx.coroutines.CancellableContinuation<Object>) a, (androidx.room.RoomDatabase) b, c);
        }
    }
}
