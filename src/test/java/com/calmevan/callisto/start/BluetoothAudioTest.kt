package com.calmevan.callisto.start

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Intent
import app.DeviceManager
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.device.DeviceManagerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device manager hands audio devices to BTAudioManager, which works through Android's Bluetooth adapter
 * (Robolectric's shadow): an audio discovery that the device manager's broadcast asks for reports the
 * bonded and found audio devices and no others, and an audio link that the system makes (a headset
 * connected in the system's settings) is held as connected until the link drops.
 */
@RunWith(StartRunner::class)
class BluetoothAudioTest {

    private val app = RuntimeEnvironment.getApplication()

    private val adapter = BluetoothAdapter.getDefaultAdapter()

    private fun device(address: String, deviceClass: Int): BluetoothDevice = adapter.getRemoteDevice(address).also {
        val bluetoothClass = BluetoothClass::class.java.getDeclaredConstructor(Int::class.java)
            .apply { isAccessible = true }.newInstance(deviceClass)
        shadowOf(it).setBluetoothClass(bluetoothClass)
        shadowOf(it).setName("Device $address")
    }

    private fun manager(): DeviceManager {
        val receiver = DeviceManagerReceiver()
        (app as MainApplication).androidInjector().inject(receiver)
        return receiver.deviceManager
    }

    private fun broadcast(action: String, device: BluetoothDevice) {
        app.sendBroadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        AppStart.runMainLooper(200)
    }

    private fun ids(devices: List<CompanionDevice>) = devices.map { it.id }

    @Test
    fun audioDiscoveryReportsTheBondedAndFoundAudioDevicesOnly() {
        shadowOf(adapter).setEnabled(true)
        val headphones = device("00:11:22:33:44:55", BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES)
        shadowOf(adapter).setBondedDevices(setOf(headphones, device("00:11:22:33:44:66", BluetoothClass.Device.PHONE_SMART)))

        app.sendBroadcast(Intent().setComponent(ComponentName(app, DeviceManagerReceiver::class.java))
            .putExtra("com.raltabex.evvotra.device.START_SYSTEM_AUDIO_DISCOVERY", true))
        AppStart.runMainLooper(200)
        assertTrue(adapter.isDiscovering)
        assertEquals(listOf(headphones.address), ids(manager().discoveredDevices().value))

        broadcast(BluetoothDevice.ACTION_FOUND, device("00:11:22:33:44:77", BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER))
        broadcast(BluetoothDevice.ACTION_FOUND, device("00:11:22:33:44:88", BluetoothClass.Device.COMPUTER_LAPTOP))
        assertEquals(listOf(headphones.address, "00:11:22:33:44:77"), ids(manager().discoveredDevices().value))
    }

    @Test
    fun anAudioLinkTheSystemMakesIsHeldAsConnectedUntilItDrops() {
        shadowOf(adapter).setEnabled(true)
        val manager = manager()
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, device("00:11:22:33:44:99", BluetoothClass.Device.COMPUTER_LAPTOP))
        assertEquals(emptyList<String>(), ids(manager.connectedDevices().value))

        val headset = device("00:11:22:33:44:55", BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET)
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, headset)
        assertEquals(listOf(headset.address), ids(manager.connectedDevices().value))

        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, headset)
        assertEquals(emptyList<String>(), ids(manager.connectedDevices().value))
    }
}
