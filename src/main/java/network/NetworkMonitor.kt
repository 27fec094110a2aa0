package network

/**
 * Whether a usable network is up, as NetworkStateCollector last heard it. The ad loaders read it
 * before every request.
 */
object NetworkMonitor {
    @JvmField
    @Volatile
    var isConnected = false
}
