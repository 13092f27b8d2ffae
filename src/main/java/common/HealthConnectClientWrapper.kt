package common

import android.content.Context
import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import javax.inject.Inject

/**
 * Holds the Health Connect client (made on first use, dropped by [reset]) for the Health Connect
 * screen.
 */
class HealthConnectClientWrapper @Inject constructor(private val context: Context) {

    private var client: HealthConnectClient? = null

    /** The client, or null while Health Connect is not available on the device. */
    private fun client(): HealthConnectClient? {
        if (HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_AVAILABLE) {
            return null
        }
        return client ?: HealthConnectClient.getOrCreate(context).also { client = it }
    }

    fun reset() {
        client = null
    }

    /** Opens Health Connect's own screen for the app's data (the connected screen's action). */
    fun sync() {
        if (client() == null) return
        val intent = HealthConnectClient.getHealthConnectManageDataIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (context.packageManager.resolveActivity(intent, 0) != null) {
            context.startActivity(intent)
        }
    }

    /** Reads what Health Connect grants the app now; empty while it is not available. */
    suspend fun fetchRecords(): Set<String> =
        client()?.permissionController?.getGrantedPermissions() ?: emptySet()
}
