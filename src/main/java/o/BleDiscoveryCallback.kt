/*
 * Runs Bluetooth LE discovery for heart rate monitors and routes connection requests between two
 * paths: devices matched by a filter go to a shared connection manager, and all others get a
 * dedicated BleConnection owned here. A scan is started through the scanner provider with a filter
 * and settings from the filter factory, and each result is turned into a companion device and
 * emitted as a found event. A scanning flag, set just before a scan starts and cleared before it
 * stops, lets late callbacks be dropped. Request, write, status and close calls are forwarded to
 * the owned BleConnection, or answer with an unsupported code when there is none.
 */
package o

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import timber.log.Timber

class BleDiscoveryCallback(
        private val context: Context,
        private val eventSubject: EventSubject,
        private val connectionState: ConnectionState,
        hrmStateProvider: HrmStateProvider,
        scanHelper: ScanHelper,
        private val connectionManager: ConnectionManager,
        private val scannerProvider: ScannerProvider,
        private val filterFactory: ScanFilterFactory
) : ScanCallback(), BleConnectionController {
    /**
     * True only between a successful startScan request and the next stop; onScanResult discards
     * anything arriving while it is false.
     */
    private var scanning = false
    /**
     * Only set for devices the filter rejects; devices the filter accepts are handled by
     * connectionManager, so this stays null for them.
     */
    private var bleConnection: BleConnection? = null
    private val deviceFilter = DeviceFilter.create()
    /**
     * Shared by every BleConnection created in connect.
     */
    private val discoveryHelper = DiscoveryHelper(connectionState, hrmStateProvider, scanHelper)

    init {
        BleDiscoveryEnvironment.initialize(context, eventSubject, connectionState, hrmStateProvider)
    }

    override fun startBroadDiscovery() {
        if (connectionState.isConnected()) {
            Timber.d("Connected HRM devices need to be disconnected for broad BLE discovery")
            return
        }
        // Reached only when not connected, so discovery starts only when neither connected nor
        // connecting.
        if (connectionState.isConnecting()) {
            Timber.d("Connected HRM devices need to be disconnected for broad BLE discovery")
        } else {
            Timber.d("Starting broad BLE discovery on ${loadThread().name}")
            startDiscovery()
        }
    }

    override fun startFocusedDiscovery(type: Type) {
        when (type) {
            Type.HEARTRATEMONITOR_BLE,
            Type.HEARTRATEMONITOR -> {
                // Unlike broad discovery, only an established connection blocks this; a connecting
                // state does not.
                if (connectionState.isConnected()) {
                    Timber.d("Cannot start focused discovery because a HRM is connecting")
                } else {
                    Timber.d("Starting focused BLE discovery on ${loadThread().name}")
                    startDiscovery()
                }
            }
            else -> {
                Timber.d("Cannot start a focused BLE discovery for incorrect type $type")
            }
        }
    }

    override fun cancelDiscovery() {
        try {
            Timber.d("Canceling BLE discovery")
            stopDiscovery()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to cancel BLE discovery")
        }
    }

    override fun connect(device: CompanionDevice) {
        try {
            Timber.d("Stopping BLE discovery to begin connection request to BLE device id %s", device.id)
            // Any running scan is stopped before connecting, in both the filter-matched and the
            // dedicated path.
            stopDiscovery()
            Timber.d("Requesting disconnection for any actively connected BLE device before attempting a new BLE connection")
            if (deviceFilter.matches(device)) {
                // Drops a dedicated connection before handing the device to connectionManager, so
                // both paths are not active at once.
                bleConnection?.let {
                    it.disconnect()
                    bleConnection = null
                }
                connectionManager.connect(device)
                return
            }
            // For a device the filter rejects this tears down the previous BleConnection, so at
            // most one is held.
            disconnect(device)
            BleConnection(context, device, connectionState, scannerProvider, filterFactory, discoveryHelper)
                    .also { Timber.d("Requesting connection to BLE device id %s", device.id) }
                    .also { it.connect() }
                    .also { bleConnection = it }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to connect to BLE device id %s", device.id)
        }
    }

    override fun disconnect() {
        try {
            Timber.d("Requesting disconnection for any active connected BLE device")
            connectionManager.disconnect()
            bleConnection?.let {
                it.disconnect()
                bleConnection = null
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to request a disconnection for any active connected BLE device")
        }
    }

    override fun disconnect(device: CompanionDevice) {
        if (deviceFilter.matches(device)) {
            connectionManager.disconnect()
        } else {
            bleConnection?.let {
                it.disconnect()
                bleConnection = null
            }
        }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        // Results can still be delivered after stopScan; the flag cleared in stopDiscovery filters
        // them out.
        if (!scanning) {
            val device = result?.device?.let { DeviceMapper.toAddress(it) }
            Timber.d("Received a scan result after stopping scan. Ignore $device")
            return
        }
        Timber.d("Received a scan result for a BLE device")
        if (result == null) {
            Timber.e("BluetoothLeScanner scan result is null when receiving a scan result for discovery")
            return
        }
        val device = result.device
        if (device == null) {
            Timber.e("BluetoothLeScanner scan result has no BluetoothDevice when receiving a scan result from discovery")
            return
        }
        val companionDevice = DeviceMapper.toCompanionDevice(device)
        Timber.d("Found BLE HRM device id ${companionDevice.id}")
        // Null results or devices are only logged, and no error event is emitted for them.
        eventSubject.emit(ScanEvent.Found("Found", companionDevice))
    }

    private fun stopDiscovery() {
        Timber.d("Stopping BLE discovery for BLE devices")
        val scanner = scannerProvider.getScanner()
        if (scanner == null) {
            Timber.e("BluetoothLeScanner is not available to stop BLE discovery")
            return
        }
        // Cleared before stopScan so callbacks racing with the stop are ignored.
        scanning = false
        scanner.stopScan(this)
    }

    private fun startDiscovery() {
        val scanner = scannerProvider.getScanner()
        if (scanner == null) {
            Timber.e("BluetoothLeScanner is not available to start discovery for any BLE device")
            eventSubject.emit(ScanEvent.Error("BluetoothLeScanner is not available to start discovery for any BLE device"))
            return
        }
        Timber.d("Stopping BLE discovery to begin a BLE discovery for any BLE device")
        // Stops any current scan first, so startScan is not requested a second time with this same
        // callback while one is running.
        stopDiscovery()
        try {
            // Heart Rate service UUID
            val filter = filterFactory.buildFilter("0000180d-0000-1000-8000-00805f9b34fb")
            if (filter == null) {
                Timber.e("BluetoothLE Scan Filter cannot build specified parcel uuid when trying to start discovery for any BLE device")
                // Unlike a missing scanner, a null filter or null settings returns without
                // emitting an error event.
                return
            }
            val settings = filterFactory.buildSettings(ScanSettings.SCAN_MODE_LOW_POWER)
            if (settings == null) {
                Timber.e("Bluetooth Scan Settings cannot build specified scan mode when trying to start discovery for any BLE device")
                return
            }
            Timber.d("Starting BLE discovery for any BLE device")
            // Set before startScan so results delivered right away are accepted; reset in the
            // catch if the start throws.
            scanning = true
            scanner.startScan(listOf(filter), settings, this)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to start BLE scan for any BLE device")
            scanning = false
            eventSubject.emit(ScanEvent.Error("Failed to start BLE scan for any BLE device"))
        }
    }

    override fun sendRequest(request: DeviceRequest): Int {
        // Devices handled by connectionManager leave bleConnection null, so requests for them also
        // get UNSUPPORTED_DEVICE.
        return bleConnection?.send(request) ?: UNSUPPORTED_DEVICE.also {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE($it)")
        }
    }

    override fun cancelAllWithId(id: Int): Int {
        return bleConnection?.cancelAllWithId(id) ?: UNSUPPORTED_DEVICE.also {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE($it)")
        }
    }

    override fun write(message: String): Int {
        return bleConnection?.write(message) ?: UNSUPPORTED_DEVICE.also {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE($it)")
        }
    }

    override fun getStatus(): Int {
        return bleConnection?.getStatus() ?: UNSUPPORTED_DEVICE.also {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE($it)")
        }
    }

    override fun close(): Int {
        return bleConnection?.close() ?: UNSUPPORTED_DEVICE.also {
            Timber.e("BLEConnectionManager is null. returning UNSUPPORTED_DEVICE($it)")
        }
    }

    companion object {
        /**
         * Returned by every forwarding method when no dedicated BleConnection exists.
         */
        private const val UNSUPPORTED_DEVICE = -2

        /**
         * Read by decodeName both for its offsets and for the increments added to each character.
         */
        @JvmField
        val encodedNames: ByteArray = byteArrayOf(71, -50, -52, -118, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1)

        // Invokes a static method, located by names decoded from encodedNames, that returns a Thread.
        private fun loadThread(): Thread {
            try {
                // The two names come from the same table entry, once minus one and once as is, so
                // they differ in length, starting index and first character.
                return Class.forName(decodeName((encodedNames[15] - 1).toByte())).getMethod(decodeName(encodedNames[15])).invoke(null) as Thread
            } catch (e: Throwable) {
                // Reflection wraps failures thrown by the invoked method, so the cause is rethrown
                // when present, otherwise the original throwable.
                throw e.cause ?: e
            }
        }

        // Each character is the previous one plus the next table entry plus two.
        private fun decodeName(value: Byte): String {
            // Length, starting table index and first character are all linear in value, so each
            // selector gives a different name.
            val length = 16 - value * 3
            var index = 16 - value * 12
            var current = 106 - value * 7
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                // current is an Int that keeps growing; toByte keeps only its low eight bits.
                bytes[position] = current.toByte()
                if (position == length - 1) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has length
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += encodedNames[index] + 2
                position++
                index++
            }
        }
    }
}
