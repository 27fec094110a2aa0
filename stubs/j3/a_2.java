/* Stands in for work-runtime's TaskExecutor (the executors work runs on). */
package j3;

public interface a_2 {
    void executeOnWorker(Runnable runnable);
}
