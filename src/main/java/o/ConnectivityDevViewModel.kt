package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dev menu's connectivity screen (ConnectivityDevFragmentDelegate): the network the device is
 * on and whether it reaches the internet, each read from the system when its button asks for it
 * (Loading until then).
 */
class ConnectivityDevViewModel @Inject constructor(private val context: Context) {
    private val connectivityType = MutableStateFlow<LoadedValue<DataKey, Throwable>>(LoadedValue.Loading)
    private val connectionCheck = MutableStateFlow<LoadedValue<ConnectionCheckResult, Throwable>>(LoadedValue.Loading)

    fun connectivityTypeFlow(): StateFlow<LoadedValue<DataKey, Throwable>> = connectivityType.asStateFlow()

    fun connectionCheckFlow(): StateFlow<LoadedValue<ConnectionCheckResult, Throwable>> = connectionCheck.asStateFlow()

    fun updateStatus() {
        val capabilities = activeCapabilities()
        connectivityType.value = LoadedValue.Success(
            when {
                capabilities == null -> DataKey.NONE
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> DataKey.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> DataKey.CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> DataKey.ETHERNET
                else -> DataKey.OTHER
            }
        )
    }

    fun updateConnectionStatus() {
        val validated = activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        connectionCheck.value = LoadedValue.Success(
            if (validated) ConnectionCheckResult.CONNECTED else ConnectionCheckResult.NOT_CONNECTED
        )
    }

    private fun activeCapabilities(): NetworkCapabilities? {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }
}
