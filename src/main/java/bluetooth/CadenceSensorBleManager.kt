/*
 * Scans for nearby BLE cadence sensors and keeps at most one sensor connection. The discovery
 * methods check bluetoothState and then call startScan, which stops any earlier scan, builds a
 * filter and low-power settings through scanConfigFactory, and registers this object as the scan
 * callback. onScanResult turns each result into a CompanionDevice and posts ScanEvent.Found on
 * eventBus. The scanning flag is shared by startScan, stopScan and onScanResult. connect stops
 * scanning and stops the current connection before it opens a new one.
 */
package bluetooth

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

import timber.log.Timber

class CadenceSensorBleManager constructor(
    private val context: Context,
    private val eventBus: EventBus,
    private val bluetoothState: BluetoothState,
    connectionCallback: ConnectionCallback,
    gattFactory: GattFactory,
    private val scannerProvider: ScannerProvider,
    private val scanConfigFactory: ScanConfigFactory
) : ScanCallback() {

    /**
     * Built once here and passed to every CadenceSensorConnection, so it outlives any single
     * connection.
     */
    private val gattCallback: CadenceGattCallback =
        CadenceGattCallback(
            bluetoothState,
            connectionCallback,
            gattFactory
        )

    companion object {
        // @JvmField makes the table a plain static field for Java callers. decodeString reads from
        // this table.
        @JvmField
        val encodedBytes = byteArrayOf(37, -23, -22, 37, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1)

        // Used only by startScan to build the scan filter.
        private const val CADENCE_SENSOR_GATT_SERVICE_UUID = "00001816-0000-1000-8000-00805f9b34fb"

        /**
         * Decodes a string out of [encodedBytes] and stores it in the first slot of [out].
         */
        private fun decodeString(lengthKey: Short, offsetKey: Short, seedKey: Byte, out: Array<Any?>) {
            // The first output byte is 106 - seedKey * 7; for example, seedKey 3 gives 85. Each
            // later byte adds the next table byte plus 2 to the running value.
            var value = 106 - seedKey * 7
            val bytes = encodedBytes
            // Index is incremented before each write, so the first table byte added is at
            // offsetKey + 5. Every byte read must lie inside encodedBytes.
            var index = offsetKey + 4
            // For example, lengthKey 2 gives 10 output bytes. The size must be at least 1, or the
            // array creation or the first write throws.
            val size = 16 - lengthKey * 3
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly size
                    // characters.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + bytes[index] + 2
            }
        }

        /**
         * Resolves a [Thread] reflectively, using a class and method name decoded from [encodedBytes].
         */
        private fun resolveThread(): Thread =
            try {
                val classNameHolder = arrayOfNulls<Any>(1)
                decodeString(
                    (encodedBytes[15] - 1).toByte().toShort(),
                    encodedBytes[22].toShort(),
                    (encodedBytes[15] - 1).toByte(),
                    classNameHolder
                )
                // Class.forName throws if the decoded name does not resolve to a class.
                val owner = Class.forName(classNameHolder[0] as String)
                val methodNameHolder = arrayOfNulls<Any>(1)
                decodeString(
                    encodedBytes[15].toShort(),
                    (-encodedBytes[15]).toByte().toShort(),
                    encodedBytes[15],
                    methodNameHolder
                )
                // getMethod with no parameter types and invoke(null) need a public static
                // no-argument method. The cast throws ClassCastException if the result is not a
                // Thread.
                owner.getMethod(methodNameHolder[0] as String).invoke(null) as Thread
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception in InvocationTargetException, so
                // its cause is rethrown when there is one. Discovery callers do not catch this.
                throw e.cause ?: e
            }

        const val SEED: Int = 139

    }

    /**
     * Guards onScanResult so that results arriving after stopScan are dropped.
     */
    private var scanning = false

    /**
     * The single live connection. It is replaced by connect and cleared by disconnect and
     * disconnectActive.
     */
    private var connection: CadenceSensorConnection? = null

    init {
        // Registers with the DeviceRegistry singleton during construction, before any method can
        // run.
        DeviceRegistry.instance.register(context, eventBus, bluetoothState, connectionCallback)
    }

    fun startBroadDiscovery() {
        // Broad discovery is refused while a sensor is connecting or any device is connected.
        // Focused discovery only checks for connecting.
        if (bluetoothState.isConnectorConnecting() || bluetoothState.hasConnectedDevices()) {
            Timber.d("Connected cadence sensor devices need to be disconnected for broad cadence " +
                "sensor BLE discovery")
            return
        }

        // The string template runs resolveThread before Timber.d is called. If it throws,
        // startScan is never reached.
        Timber.d("Starting broad cadence sensor BLE discovery on ${resolveThread().name}")

        startScan()
    }

    fun startFocusedDiscovery(type: Type) {
        if (type != Type.CADENCESENSOR) {
            Timber.d("Cannot start a focused cadence sensor BLE discovery for incorrect type $type")
            return
        }

        if (bluetoothState.isConnectorConnecting()) {
            Timber.d("Cannot start focused discovery because a cadence sensor is connecting")
            return
        }

        Timber.d("Starting focused cadence sensor BLE discovery on ${resolveThread().name}")
        startScan()
    }

    fun stopDiscovery() {
        // Only IllegalStateException is caught here. Other exceptions propagate to the caller.
        try {
            Timber.d("Canceling cadence sensor BLE discovery")
            stopScan()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to cancel cadence sensor BLE discovery")
        }
    }

    fun connect(device: CompanionDevice) {
        try {
            Timber.d("Stopping BLE discovery to begin connection request to " +
                "cadence BLE device id %s", device.id)
            // Scanning stops first, so the scan callback no longer delivers results during the
            // connection attempt.
            stopScan()
            Timber.d("Requesting disconnection for any actively connected BLE device before " +
                "attempting a new cadence BLE connection")
            disconnectActive(device)
            val connection = CadenceSensorConnection(
                context,
                device,
                bluetoothState,
                scannerProvider,
                scanConfigFactory,
                gattCallback
            )
            Timber.d("Requesting connection to cadence BLE device id %s", device.id)
            connection.connect()
            // The field is set only after connect() returns. If connect throws
            // IllegalStateException, the field stays null because disconnectActive already cleared
            // it.
            this.connection = connection
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to connect to cadence BLE device id %s", device.id)
        }
    }

    fun disconnect() {
        try {
            Timber.d("Requesting disconnection for any active connected cadence BLE device")
            // If stop throws, the catch runs before the next line, so the field keeps the old
            // connection.
            connection?.apply {
                stop()
            }
            connection = null
        } catch (e: Exception) {
            Timber.e(e, "Failed to request a disconnection for any active connected BLE device")
        }
    }

    fun disconnectActive(device: CompanionDevice) {
        // This method has no catch. An exception from stop propagates, and in connect it reaches
        // connect's IllegalStateException handler.
        connection?.apply {
            stop()
        }
        connection = null
    }

    /**
     * Called by Android system as part of [BluetoothLeScanner.startScan] to notify of a new result.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        if (!scanning) {
            Timber.d("Received a scan result after stopping scan. Ignore ${result?.device?.let { DeviceMapper.getDeviceName(it) }}")
            return
        }

        Timber.d("Received a scan result for a cadence sensor BLE device")

        if (result == null) {
            Timber.e("BluetoothLeScanner scan result is null when receiving a scan result for discovery")
            return
        }

        // completed is true only when the result has a device and DeviceMapper returns a non-null
        // CompanionDevice. Each such result posts Found, including repeats of the same device.
        val completed = result
            .device
            ?.let { DeviceMapper.toCompanionDevice(it) }
            ?.apply {
                Timber.d("Found BLE cadence sensor device id ${this.id}")
                eventBus.post(ScanEvent.Found("Found", this))
            } != null

        if (!completed) {
            Timber.e("BluetoothLeScanner scan result has no BluetoothDevice when receiving a scan " +
                "result from discovery")
        }
    }

    /**
     * Stop the BLE scan for nearby devices.
     */
    private fun stopScan() {
        Timber.d("Stopping BLE discovery for BLE devices")

        // With no scanner available, the scanning flag is left unchanged.
        scannerProvider.scanner
            ?.let {
                scanning = false
                it.stopScan(this)
            } ?: Timber.e("BluetoothLeScanner is not available to stop BLE discovery")
    }

    /**
     * Start discovering for nearby devices using the [BluetoothLeScanner].
     */
    private fun startScan() {
        scannerProvider.scanner
            ?.let {
                Timber.d("Stopping BLE discovery to begin a BLE discovery for any cadence " +
                    "sensor BLE device")
                // Clearing any earlier scan keeps this callback from being registered twice when
                // discovery is started again.
                stopScan()
                try {
                    val filter = scanConfigFactory.createFilter(CADENCE_SENSOR_GATT_SERVICE_UUID)
                    // A null filter or null settings returns after logging only. Unlike the other
                    // failure paths, no Failed event is posted.
                    if (filter == null) {
                        Timber.e("BluetoothLE Scan Filter cannot build specified parcel uuid when " +
                            "trying to start discovery for any cadence sensor BLE device")
                        return
                    }

                    // Low-power mode is used for both broad and focused discovery.
                    val settings = scanConfigFactory.createSettings(ScanSettings.SCAN_MODE_LOW_POWER)
                    if (settings == null) {
                        Timber.e("Bluetooth Scan Settings cannot build specified scan mode when " +
                            "trying to start discovery for any cadence sensor BLE device")
                        return
                    }

                    Timber.d("Starting BLE discovery for any cadence sensor BLE device")
                    // This is set before startScan so that early results are not ignored. If
                    // startScan throws, it is cleared again.
                    scanning = true
                    it.startScan(listOf(filter), settings, this)
                } catch (e: IllegalStateException) {
                    Timber.e(e, "Failed to start BLE scan for any cadence sensor BLE device")
                    // Resetting the flag keeps late callbacks ignored. Listeners learn of the
                    // failure through ScanEvent.Failed.
                    scanning = false
                    eventBus.post(ScanEvent.Failed("Failed to start BLE scan for any cadence sensor BLE device"))
                }
            } ?: run {
                // With no scanner available, a Failed event is posted, so listeners are not left
                // waiting for results.
                Timber.e("BluetoothLeScanner is not available to start discovery for any cadence " +
                    "sensor BLE device")
                eventBus.post(ScanEvent.Failed("BluetoothLeScanner is not available to start discovery for any cadence " +
                    "sensor BLE device"))
            }
    }
}
