package common

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import javax.inject.Inject

/** Finds the device's Bluetooth adapter through the system's BluetoothManager. */
object BluetoothAdapters {
    class Lookup @Inject constructor(private val context: Context) {
        /** Null where the device has no Bluetooth. */
        fun find(): BluetoothAdapter? =
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }
}
