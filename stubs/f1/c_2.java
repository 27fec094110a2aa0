/* Stands in for emoji2's flatbuffer MetadataItem: its buffer (d), position (a) and the vtable lookup a(field). */
package f1;

import java.nio.ByteBuffer;

public class c_2 {
    public int a;
    public Object d;

    /** The offset of the vtable field, or 0 when the field is absent. */
    public int a(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) d;
        int vtable = a - bb.getInt(a);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
