/*
 * Keeps the monitor's network state in step with connectivity callbacks, mapping new capabilities
 * directly and, after a loss, re-reading the current state from a coroutine on the monitor's
 * scope.
 */
package app

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

class NetworkStateCallback(private val consumer: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        Timber.i("Capability Changed")
        consumer.networkState().value = consumer.stateFor(capabilities)
    }

    override fun onLost(network: Network) {
        Timber.i("Network lost")
        // launch returns at once, so the callback does not wait out the delay below.
        consumer.scope().launch {
            // Re-read the current state shortly after the loss
            delay(10.milliseconds)
            consumer.networkState().value = consumer.currentState()
        }
    }
}
