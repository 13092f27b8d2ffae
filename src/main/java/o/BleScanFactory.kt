/*
 * Builds Android BLE scan objects: a filter matching one service UUID string, and settings with
 * the given scan mode.
 */
package o

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid

class BleScanFactory : ScanFactory {

    override fun createScanFilter(serviceUuid: String): ScanFilter {
        return ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(serviceUuid)).build()
    }

    override fun createScanSettings(scanMode: Int): ScanSettings {
        return ScanSettings.Builder().setScanMode(scanMode).build()
    }
}
