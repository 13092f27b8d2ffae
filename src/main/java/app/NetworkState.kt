package app

import android.net.NetworkInfo

@Deprecated("Use [ConnectivityStatus] along with [ConnectivityMonitor]")
sealed class NetworkState(val networkInfo: NetworkInfo?) {
    class Connected(val info: NetworkInfo) : NetworkState(info)

    /**
     * Unlike Connected, the info here may be null.
     */
    class Disconnected(val info: NetworkInfo?) : NetworkState(info)

    /** No connection and no NetworkInfo: the state ConnectionType.Disconnected is fixed to. */
    object NotConnected : NetworkState(null)
}
