/*
 * Runs Bluetooth LE discovery for heart-rate monitors and hands connection and command work to a
 * per-device BleConnectionManager. A discovery request starts a scan filtered on one service UUID,
 * with this object as the callback. Each result that arrives while isScanning is true is mapped to
 * a device and posted to eventDispatcher as a Found event. connect stops scanning first, then uses
 * deviceConnector for a device the tracker already reports as connected, or else tears down the
 * current manager and builds a new one. The command methods forward to the current manager and
 * return -2 when it is null or its call yields null.
 */
package app

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import timber.log.Timber

/**
 * Acts as both the DiscoveryController and its own ScanCallback, so startScan and stopScan both
 * receive this same object; that shared callback is what lets stopDiscovery end the scan that
 * startHeartRateScan began.
 */
class BleDiscoveryScanner(
    private val context: Context,
    private val eventDispatcher: BleEventDispatcher,
    private val connectionState: ConnectionStateChecker,
    discoveryReporter: DiscoveryReporter,
    connectionListener: ConnectionListener,
    private val deviceConnector: DeviceConnector,
    private val scannerProvider: BleScannerProvider,
    private val scanFactory: ScanFactory
) : DiscoveryController,
    ScanCallback() {
    /**
     * Built once in init and passed to every BleConnectionManager that connect creates, so all
     * managers share the same state checker, reporter and listener.
     */
    private val connectionDependencies: ConnectionDependencies

    /**
     * Gates onScanResult so that results delivered after stopDiscovery are logged and dropped. It
     * is set just before startScan, and cleared on stop or when start throws.
     */
    private var isScanning = false

    /**
     * Decides the route in connect and disconnect: tracked devices go through deviceConnector, and
     * untracked ones go through connectionManager.
     */
    private val connectionTracker = ConnectedDeviceTracker.getInstance()

    /**
     * Set only after newConnectionManager.connect() returns without throwing. It is nulled by
     * either disconnect path, and the command methods read it.
     */
    private var connectionManager: BleConnectionManager? = null

    init {
        connectionDependencies =
            ConnectionDependencies(connectionState, discoveryReporter, connectionListener)
        BleModuleInitializer.initialize(
            context,
            eventDispatcher,
            connectionState,
            discoveryReporter
        )
    }

    // A broad discovery only starts while no HRM device is connecting or connected.
    override fun startBroadDiscovery() {
        if (connectionState.isConnecting() || connectionState.hasConnectedDevice()) {
            Timber.d("Connected HRM devices need to be disconnected for broad BLE discovery")
        } else {
            Timber.d("Starting broad BLE discovery on " + Thread.currentThread().name)
            startHeartRateScan()
        }
    }

    override fun startFocusedDiscovery(type: Type) {
        // Only the two heart-rate types pass. Unlike broad discovery, an already-connected device
        // does not block this path; only one that is still connecting does.
        if (type != Type.HEARTRATEMONITOR_BLE && type != Type.HEARTRATEMONITOR) {
            Timber.d("Cannot start a focused BLE discovery for incorrect type $type")
            return
        } else if (connectionState.isConnecting()) {
            Timber.d("Cannot start focused discovery because a HRM is connecting")
        } else {
            Timber.d("Starting focused BLE discovery on " + Thread.currentThread().name)
            startHeartRateScan()
        }
    }

    override fun cancelDiscovery() {
        try {
            Timber.d("Canceling BLE discovery")
            // IllegalStateException from stopScan, such as when the adapter is off, is caught
            // here, so cancelling never propagates it.
            stopDiscovery()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to cancel BLE discovery")
        }
    }

    override fun connect(device: CompanionDevice) {
        try {
            Timber.d(
                "Stopping BLE discovery to begin connection request to BLE device id %s",
                device.id
            )
            stopDiscovery()
            Timber.d("Requesting disconnection for any actively connected BLE device before attempting a new BLE connection")
            // For an untracked device, disconnect(device) takes its else branch and ends whatever
            // manager is current before the new one is built.
            if (!connectionTracker.isConnected(device)) {
                disconnect(device)
                val newConnectionManager = BleConnectionManager(
                    context,
                    device,
                    connectionState,
                    scannerProvider,
                    scanFactory,
                    connectionDependencies
                )
                Timber.d("Requesting connection to BLE device id %s", device.id)
                newConnectionManager.connect()
                // If connect() throws, the previous manager has already been disconnected and
                // nulled, so connectionManager stays null and the commands return -2.
                connectionManager = newConnectionManager
            } else {
                deviceConnector.connect(device)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to connect to BLE device id %s", device.id)
        }
    }

    override fun disconnectActiveDevice() {
        try {
            Timber.d("Requesting disconnection for any active connected BLE device")
            // Clears both routes, unlike disconnect(device), which picks one based on the tracker.
            // Any exception is caught and logged.
            deviceConnector.disconnectAll()
            connectionManager?.disconnect("BLEManagerV21 disconnect any active device")
            connectionManager = null
        } catch (e: Exception) {
            Timber.e(e, "Failed to request a disconnection for any active connected BLE device")
        }
    }

    override fun disconnect(device: CompanionDevice) {
        // On the untracked path, the current manager is disconnected whatever device it serves,
        // because only one manager is held.
        if (connectionTracker.isConnected(device)) {
            deviceConnector.disconnectAll()
        } else {
            val newConnectionManager = connectionManager
            if (newConnectionManager != null) {
                newConnectionManager.disconnect("BLEManagerV21 disconnect device " + device.id)
            }
            connectionManager = null
        }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        // Each accepted callback posts one Found event; the same device seen repeatedly is posted
        // each time, because no duplicates are filtered here.
        if (isScanning) {
            Timber.d("Received a scan result for a BLE device")
            if (result != null) {
                val device = result.device
                if (device != null) {
                    val heartRateMonitor = BleDeviceMapper.toHeartRateMonitor(device)
                    Timber.d("Found BLE HRM device id " + heartRateMonitor.id)
                    eventDispatcher.post(BleDiscoveryEvent.Found("Found", heartRateMonitor))
                    return
                }
                Timber.e("BluetoothLeScanner scan result has no BluetoothDevice when receiving a scan result from discovery")
                return
            }
            Timber.e("BluetoothLeScanner scan result is null when receiving a scan result for discovery")
        } else {
            // The address is null when the result or its device is null, so the log line still
            // prints.
            val address = result?.device?.let { BleDeviceMapper.getAddressOrUnknown(it) }
            Timber.d("Received a scan result after stopping scan. Ignore " + address)
        }
    }

    private fun stopDiscovery() {
        Timber.d("Stopping BLE discovery for BLE devices")
        val bluetoothLeScanner: BluetoothLeScanner? = scannerProvider.getBluetoothLeScanner()
        if (bluetoothLeScanner == null) {
            Timber.e("BluetoothLeScanner is not available to stop BLE discovery")
        } else {
            isScanning = false
            bluetoothLeScanner.stopScan(this)
        }
    }

    private fun startHeartRateScan() {
        val bluetoothLeScanner: BluetoothLeScanner? = scannerProvider.getBluetoothLeScanner()
        if (bluetoothLeScanner != null) {
            Timber.d("Stopping BLE discovery to begin a BLE discovery for any BLE device")
            // Stopping with this callback first means a repeated discovery request restarts the
            // scan instead of starting a second one on the same callback.
            stopDiscovery()
            try {
                // Heart Rate service UUID
                val scanFilter: ScanFilter? =
                    scanFactory.createScanFilter("0000180d-0000-1000-8000-00805f9b34fb")
                // A missing filter or missing settings makes the method return with scanning
                // already stopped and isScanning false.
                if (scanFilter == null) {
                    Timber.e("BluetoothLE Scan Filter cannot build specified parcel uuid when trying to start discovery for any BLE device")
                    // These early returns leave scanning stopped and post no Error event. Only a
                    // missing scanner or a failed start posts one.
                    return
                }
                val scanSettings: ScanSettings? = scanFactory.createScanSettings(0)
                if (scanSettings == null) {
                    Timber.e("Bluetooth Scan Settings cannot build specified scan mode when trying to start discovery for any BLE device")
                    return
                }
                Timber.d("Starting BLE discovery for any BLE device")
                // This is set before startScan so that results arriving right away are not dropped
                // by onScanResult.
                isScanning = true
                bluetoothLeScanner.startScan(listOf(scanFilter), scanSettings, this)
            } catch (e: IllegalStateException) {
                Timber.e(e, "Failed to start BLE scan for any BLE device")
                isScanning = false
                eventDispatcher.post(BleDiscoveryEvent.Error("Failed to start BLE scan for any BLE device"))
            }
            return
        }
        Timber.e("BluetoothLeScanner is not available to start discovery for any BLE device")
        // This error is posted when no scanner is available; in that case no stop was attempted
        // and isScanning keeps its prior value.
        eventDispatcher.post(BleDiscoveryEvent.Error("BluetoothLeScanner is not available to start discovery for any BLE device"))
    }

    /**
     * Callers get -2 both when no manager exists and when the manager's call yields null; the log
     * calls this value UNSUPPORTED_DEVICE.
     */
    override fun writeCommand(command: BleCommandSet.Command): Int =
        connectionManager?.writeCommand(command) ?: run {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }

    /**
     * missFrame is handed to the manager unchanged; the -2 fallback works as in writeCommand.
     */
    override fun handleCode(missFrame: Int): Int =
        connectionManager?.handleCode(missFrame) ?: run {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }

    /**
     * The message is forwarded as-is; without a manager, nothing is sent and -2 is returned.
     */
    override fun sendMessage(message: String): Int =
        connectionManager?.sendMessage(message) ?: run {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }

    /**
     * Reports the manager's state; after any disconnect, this returns -2 until a later connect
     * succeeds.
     */
    override fun queryState(): Int =
        connectionManager?.queryState() ?: run {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }

    /**
     * Like queryState, this depends on connectionManager being set; the tracker-routed
     * deviceConnector path is not consulted here.
     */
    override fun getConnectionStatus(): Int =
        connectionManager?.getConnectionStatus() ?: run {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }
}
