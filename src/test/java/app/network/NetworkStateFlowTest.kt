/*
 * Drives the app's network state manager through a channelFlow on Robolectric's connectivity
 * service. The active network is given internet, validated and Wi-Fi capabilities and then lost,
 * and the collected values and registered callbacks are checked. runBlocking keeps everything on
 * one thread, so the collector only advances when the test yields.
 */
package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkStateFlowTest {
    @Test
    fun theNetworkFlowSendsAUsableNetworkThenItsLossAndUnregistersOnClose() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // INTERNET plus VALIDATED over Wi-Fi makes the active network count as usable, so the
        // first value sent is true.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        val states = mutableListOf<Boolean>()

        val job = launch { channelFlow { app.networkStateManager.emitStates(this) }.collect { states.add(it) } }
        // Three yields give the launched collector turns to register its callback and take the
        // first value; without them, onLost would find no callback to call.
        repeat(3) { yield() }
        // Reports the loss through every callback registered on the shadow, which sends false.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        repeat(3) { yield() }
        // Cancelling closes the flow; the empty callback list afterwards shows that emitStates
        // unregisters on close.
        job.cancelAndJoin()

        // Exactly one true followed by one false, with no repeated values.
        assertEquals(listOf(true, false), states)
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }
}
