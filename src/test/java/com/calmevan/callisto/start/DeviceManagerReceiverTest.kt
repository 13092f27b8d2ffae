package com.calmevan.callisto.start

import android.content.ComponentName
import android.content.Intent
import app.DeviceManager
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.device.DeviceManagerReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The device manager's receiver, declared in the manifest and injected through the app's injector, hands a
 * broadcast's requests to the device manager (a stand-in: no device here): discoveries, and the heart rate
 * monitor's disconnection, which forgets the linked monitor only on a forced clear. A device list whose
 * paired type the receiver can't read (a hidden string here) connects nothing.
 */
@RunWith(StartRunner::class)
class DeviceManagerReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun send(extras: Intent.() -> Unit): DeviceManager {
        val broadcast = Intent().setComponent(ComponentName(app, DeviceManagerReceiver::class.java)).apply(extras)
        assertEquals("the manifest does not declare it", 1, app.packageManager.queryBroadcastReceivers(broadcast, 0).size)
        app.sendBroadcast(broadcast)
        AppStart.runMainLooper(200)
        return manager()
    }

    private fun manager(): DeviceManager {
        val receiver = DeviceManagerReceiver()
        (app as MainApplication).androidInjector().inject(receiver)
        return receiver.deviceManager
    }

    @Test
    fun broadcastsStartDiscoveries() {
        assertEquals(setOf(Type.AUDIO), send { putExtra("com.raltabex.evvotra.device.START_SYSTEM_AUDIO_DISCOVERY", true) }.discoveringTypes().value)
        assertEquals(Type.values().toSet(), send { putExtra("com.raltabex.evvotra.device.START_DISCOVERY", true) }.discoveringTypes().value)
    }

    @Test
    fun heartRateMonitorIsForgottenOnlyOnAForcedClear() {
        val monitor = CompanionDevice("hrm-1", "Chest strap", Protocol.BLUETOOTH, Type.HEARTRATEMONITOR)
        val headphones = CompanionDevice("bt-2", "Headphones", Protocol.BLUETOOTH, Type.AUDIO)
        manager().connectDevices(listOf(monitor, headphones))

        assertEquals(listOf(monitor, headphones), send { putExtra("com.raltabex.evvotra.device.DISCONNECT_HRM", true) }.linkedDevices().value)
        val cleared = send {
            putExtra("com.raltabex.evvotra.device.DISCONNECT_HRM", true)
            putExtra("com.raltabex.evvotra.device.FORCE_CLEAR", true)
        }
        assertEquals(listOf(headphones), cleared.linkedDevices().value)
    }

    @Test
    fun deviceListWithAnUnreadablePairedTypeConnectsNothing() {
        val list = arrayListOf(hashMapOf("serialNumber" to "A1", "name" to "Strap", "pairedDeviceType" to "hrm"))
        assertEquals(emptyList<CompanionDevice>(), send { putExtra("com.raltabex.evvotra.device.DEVICE_LIST", list) }.linkedDevices().value)
    }
}
