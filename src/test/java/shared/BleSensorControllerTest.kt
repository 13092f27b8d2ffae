package shared

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import kotlinx.coroutines.flow.MutableStateFlow
import o.AttachDetachRegistry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The BLE scan of a sensor controller (BleSensorController). */
@RunWith(RobolectricTestRunner::class)
class BleSensorControllerTest {

    @Test
    fun cancelStopsTheScanAfterASecondStartFailedAsAlreadyStarted() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val controller = HrmController(context, DeviceConnector(context, MutableStateFlow(emptyList())), AttachDetachRegistry(MutableStateFlow(emptyList())))
        val scanner = shadowOf(adapter.bluetoothLeScanner)

        controller.startDiscovery()
        controller.startDiscovery()
        // The platform answers a second start with the same callback so.
        scanner.scanCallbacks.first().onScanFailed(ScanCallback.SCAN_FAILED_ALREADY_STARTED)
        controller.cancelDiscovery()

        assertTrue(scanner.scanCallbacks.isEmpty())
    }
}
