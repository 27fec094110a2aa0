/*
 * Holds the FirebaseRemoteConfig the splash screen fetches and activates before it reads the ad
 * config.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
}
