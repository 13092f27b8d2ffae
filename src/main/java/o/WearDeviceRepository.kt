package o

import android.content.Intent
import android.net.Uri
import androidx.wear.remote.interactions.RemoteActivityHelper
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import kotlinx.coroutines.flow.Flow

/**
 * Repository for handling watch devices
 */
class WearDeviceRepository @InjectConstructor constructor(
    private val deviceManager: WearOsDeviceManager,
    private val remoteActivityHelper: RemoteActivityHelper
) {

    /**
     * UNKNOWN is listed alongside WATCH, so devices that report no type are still returned by both
     * queries.
     */
    private val deviceTypes = listOf(WearNetworkDeviceType.UNKNOWN, WearNetworkDeviceType.WATCH)

    /**
     * Returns a list of available devices of the supported types
     */
    fun getDevices(): List<WearNetworkDevice> {
        return deviceManager.getDevicesOfType(deviceTypes)
    }

    /**
     * Returns a flow of available devices of the supported types
     */
    fun queryDevices(): Flow<List<WearNetworkDevice>> {
        return deviceManager.queryForDevicesOfType(deviceTypes)
    }

    /**
     * Checks to see if a device with the given id has the base capability
     */
    fun hasDevice(id: String): Boolean {
        // Only devices advertising the base capability are searched, so any other id, including an
        // empty one, gives false.
        return deviceManager.getDevicesWithCapability("raltabex_arcas_base").firstOrNull { it.id == id } != null
    }

    /**
     * Opens the app store on the specified node using the RemoteActivityHelper
     */
    fun openAppOnNode(nodeId: String) {
        // RemoteActivityHelper expects an ACTION_VIEW intent marked BROWSABLE with a data URI to
        // start an activity on another node.
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse("market://details?id=com.calmevan.callisto"))

        remoteActivityHelper.startRemoteActivity(intent, nodeId)
    }
}
