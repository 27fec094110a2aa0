/* Stands in for play-services-appset's daily task (kind 13) on the holder's scheduled executor; its work is not known here. */
package b8;

public final class h_2 implements Runnable {
    private final int kind;
    private final Object owner;

    public h_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
