/*
 * Stands in for RecyclerView's AsyncDifferConfig under the readable name the code builds: diffs
 * run on the given executor and results reach the main thread. The leading int is the compiled
 * constructor's marker for the default main-thread executor. Hands on to AsyncDifferConfig.
 */
package differ;

import java.util.concurrent.Executor;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

public final class DifferConfig {
    public final AsyncDifferConfig<Object> config;

    @SuppressWarnings("unchecked")
    public DifferConfig(int marker, Executor backgroundExecutor, DiffUtil.ItemCallback<?> callback) {
        this.config = new AsyncDifferConfig.Builder<>((DiffUtil.ItemCallback<Object>) callback)
                .setBackgroundThreadExecutor(backgroundExecutor)
                .build();
    }
}
