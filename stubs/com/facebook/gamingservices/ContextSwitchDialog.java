/* Stand-in for the Facebook SDK's gaming ContextSwitchDialog (the Facebook SDK is not here). */
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public final class ContextSwitchDialog {
    public static void a(ContextSwitchDialog dialog, GraphResponse response) {
    }
}
