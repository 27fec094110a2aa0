/* Stand-in for Pangle's network callback. */
package com.bytedance.sdk.component.vt.ouw;

import java.io.IOException;

public interface lh {
    /** The response arrived. */
    void ouw(jg response);

    /** The call failed. */
    void ouw(IOException error);
}
