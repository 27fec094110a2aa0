/* Stand-in for the User Messaging Platform SDK's ConsentDebugSettings. */
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the UMP SDK's class, this stub has no debug geography and never reads its test device
 * ids.
 */
public final class ConsentDebugSettings {
    private final List<String> testDeviceHashedIds;

    private ConsentDebugSettings(Builder builder) {
        testDeviceHashedIds = builder.testDeviceHashedIds;
    }

    public static final class Builder {
        private final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceHashedIds.add(hashedId);
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
