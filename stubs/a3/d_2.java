/* Stands in for the measurement SDK's storage task (kind 19: store an sGTM upload status). */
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
    public void run() {
    }
}
