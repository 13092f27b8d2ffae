/*
 * Calls LocationToggleStateManager.updateState whenever a location providers-changed broadcast
 * arrives; intents with any other action, and null intents, do nothing.
 */
package com.calmevan.device.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class LocationUpdatesReceiver(private val callback: LocationToggleStateManager) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION == intent?.action) callback.updateState()
    }
}
