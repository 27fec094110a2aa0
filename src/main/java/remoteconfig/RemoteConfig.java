/*
 * The app's reader of remote config values (FirebaseRemoteConfig): a value by key, and the app
 * versions app_config_model turns ads off on.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.List;

import ads.model.AdConfigModel;

public final class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return instance;
    }

    /** The value of key, or "" when remote config has none. */
    public String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    /**
     * The ads_blocked_versions of app_config_model; null when the model is empty or cannot be
     * parsed.
     */
    @SuppressWarnings("rawtypes")
    public static List getItems() {
        String json = instance.getString("app_config_model");
        if (json.length() == 0) {
            return null;
        }
        try {
            AdConfigModel model = new Gson().fromJson(json, AdConfigModel.class);
            return model == null ? null : model.getAdBlockVersion();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
