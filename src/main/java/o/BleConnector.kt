/*
 * Drives one BLE connection attempt to a companion device. It scans for the device's address,
 * opens a GATT link when the device appears, and reports Connect or Disconnect states on the
 * shared ConnectionBus. connect() starts a filtered low-latency scan guarded by a 10-second timer,
 * and onScanResult hands a matching device to connectGatt, which cancels that timer. Two atomic
 * flags keep the request and the GATT open to one each until disconnect() or a failure clears
 * them. Once a callback exists, the read and command methods delegate to it and return -2 when
 * none is set.
 */
package o

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class BleConnector(
    private val context: Context,
    private val device: CompanionDevice,
    private val connectionBus: ConnectionBus,
    private val adapterProvider: BleAdapterProvider,
    private val scanConfig: ScanConfigBuilder,
    private val gattCallbackFactory: GattCallbackFactory
) : ScanCallback() {
    /**
     * Set in connectGatt from the factory; non-null means a GATT attempt has begun, and
     * disconnect() uses that to tell a pending scan from a live link.
     */
    private var gattCallback: CompanionDeviceGattCallback? = null
    /**
     * Guards connectGatt so that only one GATT open runs even if several matching scan results
     * arrive before the scan stops.
     */
    private val gattConnecting = AtomicBoolean(false)
    private val connectionRequested = AtomicBoolean(false)
    /**
     * Pending connection timer; non-null from a started scan until the device is found, the timer
     * is cleared, or disconnect() runs.
     */
    private var timeout: TimeoutHandle? = null

    fun connect() {
        // The bus state is checked before this connector's own flag, so another attempt already
        // known to the bus blocks a new request too.
        if (connectionBus.isConnecting() || connectionBus.isConnected()) {
            Timber.d("Requested BLE device id ${device.id} is either connecting or connected already")
        } else {
            Timber.d("Requesting connection for BLE device id ${device.id}")
            requestConnection()
        }
    }

    fun disconnect() {
        // Here a scan is running with no GATT callback yet, so a Disconnect is posted to undo the
        // Connect that requestConnection posted.
        if (gattCallback == null && timeout != null) {
            // a connection attempt is still pending without a gatt callback
            connectionBus.post(ConnectionState.Disconnect(device))
        }
        stopScan()
        timeout?.dispose()
        timeout = null
        Timber.d("Disconnecting a BLE device id ${device.id}")
        (gattCallback as? CompanionDeviceGattCallback)?.cancel()
        gattCallback = null
        connectionRequested.set(false)
        gattConnecting.set(false)
    }

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        // An IllegalStateException while opening GATT is only logged, so the scan callback never
        // throws back into the scanner.
        try {
            when {
                result == null -> Timber.e("BluetoothLeScanner scan result is null when receiving a scan result from searching for a device id ${device.id}")
                result.device == null -> Timber.e("BluetoothLeScanner scan result has no BluetoothDevice for a scan result from searching for device id ${device.id}")
                // A device is chosen by comparing its Bluetooth address with device.id, so the id
                // must be in address form for a match.
                result.device.address == device.id -> {
                    Timber.d("Stopping BLE discovery because requested device id ${device.id} is found")
                    connectGatt(result.device)
                }
                else -> Timber.e("BluetoothDevice id ${result.device.address} does not match requested BLE device id ${device.id}")
            }
        } catch (e: IllegalStateException) {
            Timber.w(e, "Failed to connect BLE device id ${device.id}")
        }
    }

    private fun requestConnection() {
        // Only the first caller gets past this until disconnect(), clearConnection() or a failed
        // request resets the flag, so repeated connect() calls post Connect only once.
        if (!connectionRequested.compareAndSet(false, true)) {
            Timber.d("Cannot request a connection for BLE device id ${device.id} because a request was already made")
            return
        }
        Timber.d("Requesting a connection to BLE device id ${device.id}")
        // Connect is posted before any setup, so each failure branch below must post Disconnect
        // and reset the flag to leave the bus consistent.
        connectionBus.post(ConnectionState.Connect(device))
        val filter: ScanFilter
        val settings: ScanSettings
        val scanner: BluetoothLeScanner?
        try {
            // An IllegalArgumentException thrown anywhere in this outer block ends in the catch
            // below with the same reset and Disconnect.
            adapterProvider.prepare(device.id)
            scanner = adapterProvider.scanner() ?: let {
                Timber.e("BluetoothLeScanner is not available to start discovery for device id ${device.id}")
                connectionRequested.set(false)
                connectionBus.post(ConnectionState.Disconnect(device))
                return
            }
            // The scan is filtered on this one service UUID, so devices that do not advertise it
            // never reach onScanResult.
            filter = scanConfig.filterFor("0000180d-0000-1000-8000-00805f9b34fb") ?: let {
                Timber.e("BluetoothLE Scan Filter cannot build specified parcel uuid when trying to start discovery for BLE device id ${device.id}")
                connectionRequested.set(false)
                connectionBus.post(ConnectionState.Disconnect(device))
                return
            }
            settings = scanConfig.settingsFor(ScanSettings.SCAN_MODE_LOW_LATENCY) ?: let {
                Timber.e("Bluetooth Scan Settings cannot build specified scan mode when trying to start discovery for BLE device id ${device.id}")
                connectionRequested.set(false)
                connectionBus.post(ConnectionState.Disconnect(device))
                return
            }
            try {
                Timber.d("Stopping BLE discovery for device id ${device.id}")
                // Stopping first drops any earlier scan registered with this same callback before
                // a new one starts.
                stopScan()
                scanner.startScan(listOf(filter), settings, this)
                // The timer starts only after startScan succeeds, so a failed start leaves no
                // timer behind.
                startConnectionTimeout()
            } catch (err: IllegalStateException) {
                Timber.e(err, "Failed to start BLE scan for device id ${device.id}")
                connectionRequested.set(false)
                connectionBus.post(ConnectionState.Disconnect(device))
            }
        } catch (e: IllegalArgumentException) {
            Timber.e("BLE device id ${device.id} is not listed in BluetoothAdapter")
            connectionRequested.set(false)
            connectionBus.post(ConnectionState.Disconnect(device))
            return
        }
    }

    private fun startConnectionTimeout() {
        Timber.d("Beginning connection timeout for BLE device id %s", device.id)
        // The timer fires once after 10 seconds, with TimeoutHandler and ClearHandler each built
        // on this connector.
        timeout = TimeoutTimer.timer(10L, TimeUnit.SECONDS)
            .subscribeOn(TimeoutSchedulers.timeoutScheduler())
            .doOnNext(TimeoutHandler(this))
            .subscribe(ClearHandler(this))
    }

    private fun stopScan() {
        Timber.d("Stopping BLE discovery for BLE device id %s", device.id)
        // A missing scanner is logged rather than thrown, so stopScan is safe to call from
        // disconnect and from the timeout path.
        adapterProvider.scanner()?.stopScan(this) ?: Timber.e(
            "BluetoothLeScanner is not available to stop BLE discovery for BLE device id %s", device.id
        )
    }

    private fun connectGatt(bluetoothDevice: BluetoothDevice) {
        stopScan()
        if (gattConnecting.compareAndSet(false, true).not()) {
            Timber.e("Cannot create a gatt connection to device id ${device.id} because one is already established")
            return
        }
        // Disposing the timer here keeps a found device from being reported as timed out while
        // GATT connects.
        timeout?.dispose()
        timeout = null
        val callback = gattCallbackFactory.create(device, context)
        gattCallback = callback
        var connection: BluetoothGatt? = null
        if (callback != null) {
            Timber.d("Creating a gatt connection to device id %s", device.id)
            // autoConnect is false, so this is a direct one-time connect over the LE transport.
            connection = bluetoothDevice.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        }
        // Also covers a null callback from the factory; both flags are reset so a later connect()
        // can retry.
        if (connection == null) {
            Timber.e("Invalid device type: ${device.type} to create a gatt connection")
            gattConnecting.set(false)
            connectionRequested.set(false)
            connectionBus.post(ConnectionState.Disconnect(device))
        }
    }

    /**
     * Each delegate below returns -2 while no GATT callback exists, either before the device is
     * found or after disconnect().
     */
    fun execute(request: GattRequest): Int {
        return gattCallback?.execute(request) ?: let {
            Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }
    }

    fun executeOperation(op: Int): Int {
        return gattCallback?.executeOperation(op) ?: let {
            Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }
    }

    fun read(uuid: String): Int {
        return gattCallback?.readValue(uuid) ?: let {
            Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }
    }

    fun status(): Int {
        return gattCallback?.status() ?: let {
            Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }
    }

    fun getConnectionState(): Int {
        return gattCallback?.connectionState() ?: let {
            Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
            -2
        }
    }

    companion object {
        @JvmStatic
        fun handleClear(stream: BleConnector) {
            clearConnection(stream)
        }

        @JvmStatic
        fun handleTimeout(stream: BleConnector) {
            onTimeout(stream)
        }

        /**
         * Resets the request flag and timer but not gattConnecting or the callback, so an open
         * GATT link survives this reset.
         */
        private fun clearConnection(stream: BleConnector) {
            stream.stopScan()
            stream.connectionRequested.set(false)
            stream.timeout?.dispose()
            stream.timeout = null
        }

        /**
         * Only posts Disconnect; stopping the scan and resetting the flags is left to
         * clearConnection.
         */
        private fun onTimeout(stream: BleConnector) {
            Timber.d("Timer expired. BLE device id %s failed to connect", stream.device.id)
            stream.connectionBus.post(ConnectionState.Disconnect(stream.device))
        }
    }
}
