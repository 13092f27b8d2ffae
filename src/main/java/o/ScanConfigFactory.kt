/*
 * Builds Bluetooth LE scan settings and a service-UUID scan filter; ParcelUuid.fromString throws
 * IllegalArgumentException on a malformed UUID.
 */
package o

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid

class ScanConfigFactory : ScanConfigProvider {
    override fun createScanSettings(scanMode: Int): ScanSettings = ScanSettings.Builder().setScanMode(scanMode).build()

    override fun createScanFilter(uuid: String): ScanFilter = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(uuid)).build()
}
