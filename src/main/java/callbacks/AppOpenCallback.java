/*
 * The splash app-open ad's fallback: when the ad closes, or no ad shows, the splash goes on.
 */
package callbacks;

import app.ads2.FallbackListener;
import kotlin.jvm.functions.Function0;

public final class AppOpenCallback implements FallbackListener {
    public final Function0<?> onResult;

    public AppOpenCallback(Function0<?> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onFallback() {
        onResult.invoke();
    }
}
