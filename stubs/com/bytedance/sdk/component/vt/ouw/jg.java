/* Stand-in for Pangle's network response. */
package com.bytedance.sdk.component.vt.ouw;

import java.io.Closeable;

public abstract class jg implements Closeable {
    /** Successful. */
    public abstract boolean vt();

    /** Status code. */
    public abstract int ouw();

    /** Status message. */
    public abstract String lh();

    /** Body. */
    public abstract ko yu();
}
