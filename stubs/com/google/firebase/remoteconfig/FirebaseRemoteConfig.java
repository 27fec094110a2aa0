/*
 * Stand-in for Firebase Remote Config: serves the values of the project's JSON file
 * src/main/assets/remote_config.json (read from the app's assets), which a user can edit.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final String CONFIG_FILE = "remote_config.json";

    private static FirebaseRemoteConfig instance;
    /** Values set by tests; they win over the file's. */
    private static final Map<String, String> overrides = new HashMap<>();

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
        activate();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** For tests: serves value for key instead of the file's (null removes the override). */
    public static synchronized void setValueForTest(String key, String value) {
        if (value == null) {
            overrides.remove(key);
        } else {
            overrides.put(key, value);
        }
    }

    /** Reads the file again and makes its values the active ones; the task fails if the file cannot be read. */
    public Task<Boolean> fetchAndActivate() {
        try {
            activate();
            return Tasks.forResult(Boolean.TRUE);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        synchronized (FirebaseRemoteConfig.class) {
            String override = overrides.get(key);
            if (override != null) {
                return override;
            }
        }
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    /** "1", "true", "t", "yes", "y" and "on" are true; anything else is false. */
    public boolean getBoolean(String key) {
        switch (getString(key).toLowerCase()) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** A value that is not a whole number gives 0. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** A string value is served as it is; an object, array, number or boolean as its JSON text. */
    private void activate() {
        Context context = ActivityThread.currentApplication();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> read = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                read.put(key, json.get(key).toString());
            }
            synchronized (values) {
                values.clear();
                values.putAll(read);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + CONFIG_FILE, e);
        }
    }
}
