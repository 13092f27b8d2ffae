/*
 * Wraps a platform NetworkInfo: the active state needs an info, while the inactive state may hold
 * null.
 */
package o

import android.net.NetworkInfo

@Deprecated(message = "Use [ConnectivityStatus] along with [ConnectivityMonitor]")
sealed class NetworkInfoState(val networkInfo: NetworkInfo?) {
    class Active(val info: NetworkInfo): NetworkInfoState(info)

    class Inactive(val info: NetworkInfo?): NetworkInfoState(info)


}
