package network

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the network states MyApplication's network flow emits and keeps the latest in
 * NetworkMonitor.isConnected.
 */
object NetworkStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        NetworkMonitor.isConnected = value
    }
}
