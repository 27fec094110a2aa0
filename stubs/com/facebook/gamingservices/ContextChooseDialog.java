/* Stand-in for the Facebook SDK's gaming ContextChooseDialog (the Facebook SDK is not here). */
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public final class ContextChooseDialog {
    public static void a(ContextChooseDialog dialog, GraphResponse response) {
    }
}
