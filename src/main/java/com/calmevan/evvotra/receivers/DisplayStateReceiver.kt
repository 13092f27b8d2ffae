package com.calmevan.evvotra.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calmevan.common.dto.Type
import shared.DeviceCapabilities

/**
 * A [BroadcastReceiver] that stops sensor receiving on [DeviceCapabilities] when the
 * screen goes off and turns it back on for any other broadcast.
 *
 * @param capabilities The [DeviceCapabilities] to update.
 */
class DisplayStateReceiver(private val capabilities: DeviceCapabilities) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or null action becomes an empty string, takes the else branch and turns
        // receiving back on.
        when (intent?.action.orEmpty()) {
            // Heart rate receiving is switched off below even when remote control keeps all other
            // receiving on.
            Intent.ACTION_SCREEN_OFF -> {
                // Stop all receiving unless remote control is supported.
                if (!capabilities.hasCapability(Type.REMOTECONTROL)) {
                    capabilities.setReceiving(false)
                }

                // Also close the HRM sensor receiving.
                capabilities.setReceiving(Type.HEARTRATEMONITOR, false)
            }

            else -> capabilities.setReceiving(true)
        }
    }
}
