/*
 * Declares factories for Bluetooth LE scan settings and filters; either may return null.
 */
package app

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

interface ScanConfigFactory {
    fun createScanSettings(scanMode: Int): ScanSettings?
    fun createScanFilter(deviceAddress: String): ScanFilter?
}
