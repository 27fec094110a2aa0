/* Stand-in for Pangle's network response body. */
package com.bytedance.sdk.component.vt.ouw;

import java.io.Closeable;
import java.io.InputStream;

public abstract class ko implements Closeable {
    /** Content length. */
    public abstract long ouw();

    /** Body stream. */
    public abstract InputStream lh();
}
