/* Stand-in for the Facebook SDK's on-device model manager (the Facebook SDK is not here, so no downloaded model is loaded). */
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public final class ModelManager {
    public static final class TaskHandler {
        public static final class Companion {
            /** A model file has been downloaded for the given tasks. */
            public static void b(List<?> tasks, File file) {
            }
        }
    }
}
