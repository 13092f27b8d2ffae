/*
 * Runs BLE scans for FTMS treadmills, turns each scan result into a third-party treadmill
 * CompanionDevice published on the event bus, and keeps a single active TreadmillConnection. The
 * scanning flag is set just before startScan and cleared on stop or on start failure, so results
 * that arrive after a stop are dropped. Connecting stops the scan and disconnects the current
 * connection before a new one is built. Construction registers with DiscoveryRegistrar and creates
 * one connection manager, which every connection built by this instance shares.
 */
package o

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import timber.log.Timber

class TreadmillDiscovery(private val context: Context, private val eventBus: DiscoveryEventBus, private val connectionRegistry: ConnectionRegistry, discoveryHandler: ConnectionHandler, scanHandler: ScanHandler, private val scannerProvider: ScannerProvider, private val scanConfig: ScanConfig) : ScanCallback() {
    /**
     * Holds at most one connection. connect replaces it and disconnectActive clears it.
     */
    private var activeConnection: TreadmillConnection? = null
    private val connectionManager: TreadmillConnectionManager
    /**
     * Gates onScanResult. It is true only from just before startScan until the next stopBleScan
     * with a scanner present, or until a start failure.
     */
    private var scanning: Boolean = false

    init {
        this.connectionManager = TreadmillConnectionManager(this.connectionRegistry, discoveryHandler, scanHandler)
        DiscoveryRegistrar.instance.register(this.context, this.eventBus, this.connectionRegistry, discoveryHandler)
    }

    /**
     * Only THIRD_PARTY_TREADMILL can start a scan, and only when the registry dispatch returns
     * false.
     */
    fun startFocusedDiscovery(type: Type) {
        // The registry reports true while a treadmill is connecting
        if (type == Type.THIRD_PARTY_TREADMILL && !(ConnectionRegistry.dispatch(arrayOf<Any?>(this.connectionRegistry), 875235430, -875235429, System.identityHashCode(this.connectionRegistry)) as Boolean)) {
            Timber.d("Starting focused FTMS treadmill Bluetooth discovery on " + Thread.currentThread().name)
            startBleDiscovery()
        } else if (type != Type.THIRD_PARTY_TREADMILL) {
            Timber.d("Cannot start a focused FTMS treadmill Bluetooth discovery for incorrect type $type")
        } else {
            Timber.d("Cannot start focused discovery because a treadmill is connecting")
        }
    }

    fun stopFocusedDiscovery() {
        // An IllegalStateException from stopping the scan is logged and not rethrown.
        try {
            Timber.d("Canceling FTMS treadmill Bluetooth discovery")
            stopBleScan()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to cancel FTMS treadmill Bluetooth discovery")
        }

    }

    /**
     * The scan stops and the old connection is dropped first, so only one connection is ever
     * tracked. activeConnection is set only after connect() returns. If it throws
     * IllegalStateException, the field stays null because disconnectActive already cleared it.
     */
    fun connect(device: CompanionDevice) {
        try {
            Timber.d("Stopping BLE discovery to begin connection request to FTMS treadmill id %s", device.id)
            stopBleScan()
            Timber.d("Requesting disconnection for any actively connected FTMS treadmill before attempting a new FTMS treadmill connection")
            disconnectActive()
            val connection = TreadmillConnection(this.context, device, this.connectionRegistry, this.scannerProvider, this.scanConfig, this.connectionManager)
            Timber.d("Requesting connection to FTMS treadmill id %s", device.id)
            connection.connect()
            this.activeConnection = connection
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to connect to FTMS treadmill id %s", device.id)
        }

    }

    /**
     * With no active connection, this only logs. If disconnect throws, the catch skips the reset,
     * so the old connection stays referenced. This catches every Exception, not just
     * IllegalStateException.
     */
    fun disconnectActive() {
        try {
            Timber.d("Requesting disconnection for any active connected FTMS treadmill")
            this.activeConnection?.disconnect()
            this.activeConnection = null
        } catch (e: Exception) {
            Timber.e(e, "Failed to request a disconnection for any active connected FTMS treadmill")
        }

    }

    /**
     * Results are ignored while scanning is false. A null result or device is logged as an error
     * and no event is published.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        if (this.scanning) {
            Timber.d("Received a scan result for an FTMS-enabled treadmill")
            if (result != null) {
                val bluetoothDevice = result.device
                if (bluetoothDevice != null) {
                    val device = bluetoothDevice.toThirdPartyTreadmill()
                    Timber.d("Found FTMS treadmill id " + device.id)
                    this.eventBus.publish(DiscoveryEvent.DeviceUpdate("Found", device))
                    return
                }
                Timber.e("BluetoothLeScanner scan result has no BluetoothDevice when receiving a scan result from discovery")
                return
            }
            Timber.e("BluetoothLeScanner scan result is null when receiving a scan result for discovery")
        } else {
            Timber.d("Received a scan result after stopping scan. Ignore ${result?.device?.getAddressOrUnknown()}")
        }
    }

    /**
     * With no scanner, a Failure event is published. Otherwise any running scan stops first, and a
     * null filter or null settings returns with only a log, leaving scanning false.
     */
    private fun startBleDiscovery() {
        val scanner = this.scannerProvider.getBluetoothLeScanner()
        if (scanner != null) {
            Timber.d("Stopping BLE discovery to begin a BLE discovery for any FTMS treadmill")
            stopBleScan()
            try {
                val filter = this.scanConfig.createScanFilter(FtmsUuids.serviceUuid().toString())
                if (filter == null) {
                    Timber.e("BluetoothLE Scan Filter cannot build specified parcel uuid when trying to start discovery for any FTMS-enabled treadmill")
                    return
                } else {
                    val settings = this.scanConfig.createScanSettings(0)
                    if (settings == null) {
                        Timber.e("Bluetooth Scan Settings cannot build specified scan mode when trying to start discovery for any FTMS-enabled treadmill")
                        return
                    } else {
                        Timber.d("Starting BLE discovery for any FTMS-enabled treadmill")
                        // Set before startScan so callbacks that arrive during the call are
                        // accepted. It is reset to false if startScan throws.
                        this.scanning = true
                        scanner.startScan(listOf(filter), settings, this)
                    }
                }
            } catch (e: IllegalStateException) {
                Timber.e(e, "Failed to start BLE scan for any FTMS-enabled treadmill")
                this.scanning = false
                this.eventBus.publish(DiscoveryEvent.Failure("Failed to start BLE scan for any FTMS-enabled treadmill"))
            }

        } else {
            Timber.e("BluetoothLeScanner is not available to start discovery for any FTMS-enabled treadmill")
            this.eventBus.publish(DiscoveryEvent.Failure("BluetoothLeScanner is not available to start discovery for any FTMS-enabled treadmill"))
        }

    }

    /**
     * Behaves exactly like startBleDiscovery, which already stops any running scan before
     * starting.
     */
    private fun restartBleDiscovery() {
        startBleDiscovery()
    }

    private fun stopBleScan() {
        Timber.d("Stopping BLE discovery for BLE devices")
        val scanner = this.scannerProvider.getBluetoothLeScanner()
        // The flag is cleared only when a scanner is available. Without one, scanning keeps its
        // current value.
        if (scanner != null) {
            this.scanning = false
            scanner.stopScan(this)
            return
        }
        Timber.e("BluetoothLeScanner is not available to stop BLE discovery")
    }

    /**
     * Only args[0] is read and the three Int arguments are unused. A non-TreadmillDiscovery first
     * argument makes the cast throw ClassCastException.
     */
    companion object {
        // Static entry point that starts BLE discovery on the instance passed as the first argument
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            (args[0] as TreadmillDiscovery).startBleDiscovery()
            return null
        }
    }
}
