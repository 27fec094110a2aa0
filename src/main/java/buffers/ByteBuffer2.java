package buffers;

/**
 * A growable buffer that MotionUtils builds and then seals: once readOnly is set, ensureMutable
 * refuses further changes. EMPTY is the sealed empty buffer handed out in place of one with
 * nothing in it.
 */
public class ByteBuffer2 {
    public static final ByteBuffer2 EMPTY = new ByteBuffer2(0);

    static {
        EMPTY.readOnly = true;
    }

    public byte[] array;
    public int length;
    public boolean readOnly;

    public ByteBuffer2(int initialCapacity) {
        array = new byte[initialCapacity];
    }

    public void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
