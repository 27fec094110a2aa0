/*
 * Stands in for AndroidX lifecycle's SavedStateHandle under the short name the saved-state
 * provider reads. Its maps are private there, so this holds them: a the saved values, b the
 * saved-state providers by key, d the state flows by key; e(value, key) sets a value.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class f1_2 {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> b = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> d = new LinkedHashMap<>();

    public void e(Object value, String key) {
        a.put(key, value);
    }
}
