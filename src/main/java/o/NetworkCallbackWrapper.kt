package o

import android.content.Context
import android.os.Build

/**
 * Chooses the network connectivity implementation for the current API level.
 *
 * API 24 and later use [NetworkCallbackConnectivity]; older devices fall back to [LegacyConnectivity].
 * When no [android.net.ConnectivityManager] is available, [UnavailableConnectivity] is used.
 * Failures of the chosen implementation are swallowed and answered with defaults.
 */
class NetworkCallbackWrapper(
    context: Context,
    callback: ((Boolean, String) -> Unit)?,
) : NetworkConnectivity {

    private val connectivityManager = context.connectivityManager()
    /**
     * Picked once at construction, since neither the SDK level nor the manager's availability
     * changes later.
     */
    private val delegate: NetworkConnectivity = when {
        connectivityManager == null -> UnavailableConnectivity
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            NetworkCallbackConnectivity(connectivityManager, callback)
        }
        else -> {
            LegacyConnectivity(context, connectivityManager, callback)
        }
    }

    override fun registerForNetworkChanges() {
        // Exceptions from registration are dropped, and nothing retries it.
        runCatching { delegate.registerForNetworkChanges() }
    }

    /**
     * A failing check reports connected (true), so an error never reads as offline.
     */
    override fun hasNetworkConnection(): Boolean = runCatching { delegate.hasNetworkConnection() }.getOrElse { true }

    /**
     * A failing lookup yields "unknown".
     */
    override fun networkAccessState(): String = runCatching { delegate.networkAccessState() }.getOrElse { "unknown" }
}
