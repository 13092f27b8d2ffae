/*
 * Wraps a Wear OS device manager to list watch or unknown-type devices, either as a one-time
 * snapshot or as a flow. It also checks whether a node advertises a named capability, and opens a
 * store listing on a chosen remote device.
 */
package o

import android.content.Intent
import android.net.Uri

import androidx.wear.remote.interactions.RemoteActivityHelper

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager

import kotlinx.coroutines.flow.Flow

class WearDevicesRepository @InjectConstructor constructor(
  private val deviceManager: WearOsDeviceManager,
  private val remoteActivityHelper: RemoteActivityHelper
) {

  /**
   * Both device queries use this shared list, so they return the same device types.
   */
  private val deviceTypes = listOf(
    WearNetworkDeviceType.UNKNOWN,
    WearNetworkDeviceType.WATCH
  )

  fun currentDevices(): List<WearNetworkDevice>
  = deviceManager.getDevicesOfType(deviceTypes)

  fun devicesFlow(): Flow<List<WearNetworkDevice>>
  = deviceManager.queryForDevicesOfType(deviceTypes)

  /**
   * Returns false when no device with this capability has a matching id.
   */
  fun hasArcasDevice(id: String): Boolean
  = deviceManager.getDevicesWithCapability("raltabex_arcas_base").any { it.id == id }

  fun openStoreListing(nodeId: String) {
    val intent = Intent(Intent.ACTION_VIEW)
      .addCategory(Intent.CATEGORY_BROWSABLE)
      .setData(Uri.parse("market://details?id=com.example.watchcompanion"))
    // The node id selects the connected device that opens the listing.
    remoteActivityHelper.startRemoteActivity(intent, nodeId)
  }
}
