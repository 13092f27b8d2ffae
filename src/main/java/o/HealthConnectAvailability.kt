package o

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import javax.inject.Inject

/** Whether Health Connect can be used on this device (its SDK is available). */
class HealthConnectAvailability @Inject constructor(private val context: Context) {
    fun isAvailable(): Boolean =
        HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE
}
