/* Stands in for Gson's UnsafeAllocator (an instance made without a constructor); hands on to it. */
package creation;

import com.google.gson.internal.UnsafeAllocator;

public final class InstanceAllocator {
    public static final InstanceAllocator DEFAULT = new InstanceAllocator();

    private InstanceAllocator() {
    }

    public Object allocate(Class<?> cls) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(cls);
    }
}
