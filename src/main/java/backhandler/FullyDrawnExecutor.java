package backhandler;

import java.util.concurrent.Executor;

/** Runs the work of reporting an activity fully drawn once its window has drawn. */
public interface FullyDrawnExecutor extends Executor {
}
