/* Stand-in for the Facebook SDK's cloud-gaming DaemonRequest (its callback). */
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public final class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
