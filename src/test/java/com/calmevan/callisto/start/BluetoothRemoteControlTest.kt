package com.calmevan.callisto.start

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import app.DeviceManager
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.device.DeviceManagerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device manager hands remote controls to BTRCManager, which works through Android's Bluetooth adapter
 * (Robolectric's shadow): a remote control discovery starts the adapter's discovery and lists found remote
 * controls (peripherals) only, and a remote control link that the system makes is held as connected until
 * the link drops.
 */
@RunWith(StartRunner::class)
class BluetoothRemoteControlTest {

    private val app = RuntimeEnvironment.getApplication()

    private val adapter = BluetoothAdapter.getDefaultAdapter()

    private fun device(address: String, deviceClass: Int): BluetoothDevice = adapter.getRemoteDevice(address).also {
        val bluetoothClass = BluetoothClass::class.java.getDeclaredConstructor(Int::class.java)
            .apply { isAccessible = true }.newInstance(deviceClass)
        shadowOf(it).setBluetoothClass(bluetoothClass)
        shadowOf(it).setName("Remote $address")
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

    @Test
    fun remoteControlDiscoveryListsFoundRemoteControlsOnly() {
        shadowOf(adapter).setEnabled(true)
        val manager = manager()
        manager.startDiscoveryFor(Type.REMOTECONTROL)
        assertTrue(adapter.isDiscovering)

        broadcast(BluetoothDevice.ACTION_FOUND, device("AA:11:22:33:44:55", BluetoothClass.Device.Major.PERIPHERAL))
        broadcast(BluetoothDevice.ACTION_FOUND, device("AA:11:22:33:44:66", BluetoothClass.Device.COMPUTER_LAPTOP))
        assertEquals(listOf("AA:11:22:33:44:55" to Type.REMOTECONTROL), manager.discoveredDevices().value.map { it.id to it.type })
    }

    @Test
    fun aRemoteControlLinkTheSystemMakesIsHeldAsConnectedUntilItDrops() {
        shadowOf(adapter).setEnabled(true)
        val manager = manager()
        val remote = device("AA:11:22:33:44:77", BluetoothClass.Device.Major.PERIPHERAL)
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, remote)
        assertEquals(listOf(remote.address), manager.connectedDevices().value.map { it.id })

        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, remote)
        assertEquals(emptyList<String>(), manager.connectedDevices().value.map { it.id })
    }
}
