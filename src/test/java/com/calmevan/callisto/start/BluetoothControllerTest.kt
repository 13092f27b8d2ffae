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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device manager hands its Bluetooth requests to BluetoothController, which hears the adapter's state:
 * a heart rate monitor discovery runs an LE scan, and the adapter turning off stops the scan and drops the
 * audio and remote control links; other adapter states drop nothing.
 */
@RunWith(StartRunner::class)
class BluetoothControllerTest {

    private val app = RuntimeEnvironment.getApplication()

    private val adapter = BluetoothAdapter.getDefaultAdapter()

    private fun device(address: String, deviceClass: Int): BluetoothDevice = adapter.getRemoteDevice(address).also {
        val bluetoothClass = BluetoothClass::class.java.getDeclaredConstructor(Int::class.java)
            .apply { isAccessible = true }.newInstance(deviceClass)
        shadowOf(it).setBluetoothClass(bluetoothClass)
    }

    private fun manager(): DeviceManager {
        val receiver = DeviceManagerReceiver()
        (app as MainApplication).androidInjector().inject(receiver)
        return receiver.deviceManager
    }

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        AppStart.runMainLooper(200)
    }

    private fun adapterState(state: Int) = Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state)

    @Test
    fun theAdapterTurningOffStopsScansAndDropsLinks() {
        shadowOf(adapter).setEnabled(true)
        val manager = manager()
        manager.startDiscoveryFor(Type.HEARTRATEMONITOR)
        assertEquals(1, shadowOf(adapter.bluetoothLeScanner).scanCallbacks.size)
        val headset = device("00:11:22:33:44:55", BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET)
        val remote = device("AA:11:22:33:44:77", BluetoothClass.Device.Major.PERIPHERAL)
        send(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset))
        send(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, remote))
        assertEquals(setOf(headset.address, remote.address), manager.connectedDevices().value.map { it.id }.toSet())

        send(adapterState(BluetoothAdapter.STATE_TURNING_OFF))
        assertEquals(2, manager.connectedDevices().value.size)

        val scanner = adapter.bluetoothLeScanner
        shadowOf(adapter).setEnabled(false)
        send(adapterState(BluetoothAdapter.STATE_OFF))
        assertEquals(emptyList<String>(), manager.connectedDevices().value.map { it.id })
        assertEquals(0, shadowOf(scanner).scanCallbacks.size)
    }
}
