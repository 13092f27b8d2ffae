/*
 * Forwards Bluetooth adapter state-change broadcasts to a BluetoothToggleStateManager so it can
 * refresh; any other action, or a null intent, is ignored.
 */
package com.calmevan.device.settings

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothUpdatesReceiver(private val callback: BluetoothToggleStateManager) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED == intent?.action) {
            callback.updateState()
        }
    }
}
