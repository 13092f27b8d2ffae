package o

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

/**
 * Builds the BLE scan filter for a service UUID and the scan settings for a scan mode; the
 * scanners stop discovery when either comes back null.
 */
interface ScanFactory {
    fun createScanFilter(serviceUuid: String): ScanFilter?

    fun createScanSettings(scanMode: Int): ScanSettings?
}
