package o

import android.bluetooth.BluetoothAdapter
import o.setScanMode as setScanModeByReflection

/**
 * Sets the adapter's scan mode through the hidden setScanMode found by reflection (ScanModeSetterKt);
 * false when the platform has none or refuses the mode.
 */
object BluetoothScanModeHelper {
    fun setScanMode(adapter: BluetoothAdapter, scanMode: Int): Boolean = adapter.setScanModeByReflection(scanMode)
}
