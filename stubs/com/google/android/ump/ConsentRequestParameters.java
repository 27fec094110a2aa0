/* Stand-in for the User Messaging Platform SDK's ConsentRequestParameters. */
package com.google.android.ump;

/**
 * Keeps only the debug settings, unlike the SDK's builder, which also takes the
 * under-age-of-consent tag.
 */
public final class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(Builder builder) {
        debugSettings = builder.debugSettings;
    }

    public static final class Builder {
        private ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            debugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
