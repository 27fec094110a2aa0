/* Stand-in for the Facebook SDK's gaming ContextCreateDialog (the Facebook SDK is not here). */
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public final class ContextCreateDialog {
    public static void a(ContextCreateDialog dialog, GraphResponse response) {
    }
}
