/*
 * Stands in for AndroidX activity's ActivityResultCallback under the readable name the code
 * implements: onResult is onActivityResult.
 */
package result;

import androidx.activity.result.ActivityResultCallback;

public interface OutcomeCallback extends ActivityResultCallback<Object> {
    void onResult(Object value);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
