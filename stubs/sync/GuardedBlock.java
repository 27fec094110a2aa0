/* Stands in for transport-runtime's SynchronizationGuard.CriticalSection: a block run inside the store's transaction guard. */
package sync;

public interface GuardedBlock {
    Object execute();
}
