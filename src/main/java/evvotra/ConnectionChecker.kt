package evvotra

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

/** Whether the device is online (its active network is connected). */
class ConnectionChecker @Inject constructor(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
