package o

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * [CadenceDeviceConnector] is responsible for discovering and connecting to a specific cadence
 * device over Bluetooth Low Energy, identified by the given device's id. Discovery is given up
 * after a connection timeout.
 *
 * This [CadenceDeviceConnector] is to isolate gatt and scanning related Bluetooth logic from the
 * [ConnectionController], which receives the connection events.
 *
 * @property [context] context for initializing a [BluetoothGatt] connection and [CadenceGattCallback]
 */
internal class CadenceDeviceConnector(
    private val context: Context,
    private val device: CompanionDevice,
    private val controller: ConnectionController,
    private val scannerProvider: BluetoothAdapterProvider,
    private val scanFactory: ScanFactory,
    private val gattFactory: GattCallbackFactory
) : ScanCallback() {

    /**
     * Set by the first matching scan result and cleared by disconnect(), so later matches
     * never create a second gatt connection in between.
     */
    private val gattConnecting = AtomicBoolean(false)
    /**
     * True from a started request until disconnect() or the timeout clears it; blocks a second
     * scan in the meantime.
     */
    private val requestPending = AtomicBoolean(false)

    private var timeoutDisposable: TimeoutSubscription? = null
    private var gattCallback: CadenceGattCallback? = null

    override fun onScanResult(
        callbackType: Int,
        result: ScanResult?
    ) {
        try {
            // Manually filtering for the device we want by its address
            val scannedDevice = result?.device
            // Stays false when the result or its device is null, so the match branch is reached
            // only with a non-null device.
            var matches = false
            scannedDevice?.also {
                if (it.address == device.id) {
                    matches = true
                }
            }

            if (result == null) {
                Timber.e(
                    "BluetoothLeScanner scan result is null when receiving a scan result from searching " +
                        "for a cadence device id ${device.id}"
                )
            } else if (scannedDevice == null) {
                Timber.e(
                    "BluetoothLeScanner scan result has no BluetoothDevice for a scan result from " +
                        "searching for cadence device id ${device.id}"
                )
            } else if (matches) {
                Timber.d(
                    "Stopping cadence BLE discovery because requested device id " +
                        "${device.id} is found"
                )
                connectGatt(scannedDevice)
            } else {
                Timber.e(
                    "BluetoothDevice id ${scannedDevice.address} does not match " +
                        "requested cadence BLE device id ${device.id}"
                )
            }
        } catch (e: IllegalStateException) {
            // This failure is only logged; no event reaches the controller.
            Timber.w(e, "Failed to connect cadence BLE device id ${device.id}")
        }
    }

    fun ensureConnection() {
        // requestConnection() also refuses while requestPending is set, so both checks must pass
        // for a new scan.
        if (controller.isConnecting() || controller.isConnected()) {
            Timber.d("Requested cadence BLE device id ${device.id} is either connecting or connected already")
        } else {
            Timber.d("Requesting connection for cadence BLE device id ${device.id}")
            requestConnection()
        }
    }

    fun disconnect() {
        // A live timeout with no gatt callback means the scan phase is still running, because
        // connectGatt() clears the timeout before creating the callback.
        if (gattCallback == null && timeoutDisposable != null) {
            val message = "bluetoothGattCallback is null while trying to disconnect " +
                "cadence BLE device id ${device.id}"
            controller.postEvent(ConnectionEvent.Error(device, message))
        }

        timeoutDisposable?.dispose()

        timeoutDisposable = null
        stopDiscovery()

        val message = "Disconnecting a cadence BLE device id ${device.id}"
        Timber.d(message)
        gattCallback?.disconnect(message)

        gattCallback = null
        gattConnecting.set(false)
        requestPending.set(false)
    }

    /**
     * Request a connection to a BLE device using [BluetoothLeScanner] for the specified
     * [device] id. [controller] receives a requested event, and an error event if the scan
     * cannot be started.
     */
    private fun requestConnection() {
        // compareAndSet lets only one of several concurrent callers start a scan.
        val requested = requestPending.compareAndSet(false, true)
        if (requested) {
            Timber.d("Requesting a connection to cadence BLE device id ${device.id}")
            // Requested is posted before any step that can fail, so the controller may see
            // Requested then Error. Every error path clears requestPending again, so a new request
            // can follow.
            controller.postEvent(ConnectionEvent.Requested(device))
            var started = false
            try {
                // An IllegalArgumentException from here or the scanner calls is reported below as
                // the device not being listed.
                scannerProvider.setDeviceId(device.id)

                scannerProvider.bluetoothLeScanner?.apply {
                    // Narrows the scan to this service UUID; the address is still matched in
                    // onScanResult.
                    val scanFilter = scanFactory.createScanFilter("00001816-0000-1000-8000-00805f9b34fb")

                    scanFilter?.also {
                        val scanSettings =
                            scanFactory.createScanSettings(ScanSettings.SCAN_MODE_LOW_LATENCY)

                        scanSettings?.also {
                            try {
                                Timber.d("Stopping cadence BLE discovery for device id ${device.id}")
                                // Clears any scan still registered with this callback, since
                                // Android rejects startScan with a callback that is already
                                // scanning.
                                stopDiscovery()
                                // Inside apply, this is the scanner, so the connector is named
                                // explicitly. The timeout starts only after startScan returns
                                // without throwing.
                                startScan(listOf(scanFilter), scanSettings, this@CadenceDeviceConnector)

                                // Start a connection timeout
                                startConnectionTimeout()
                                started = true
                            } catch (e: IllegalStateException) {
                                val message =
                                    "Failed to start cadence BLE scan for device id ${device.id}"

                                Timber.e(e, message)
                                controller.postEvent(ConnectionEvent.Error(device, message))
                            }
                        } ?: run {
                            val message =
                                "Bluetooth Scan Settings cannot build specified scan mode when trying " +
                                    "to start discovery for cadence BLE device id ${device.id}"
                            Timber.e(message)
                            controller.postEvent(ConnectionEvent.Error(device, message))
                        }
                    } ?: run {
                        val message =
                            "BluetoothLE Scan Filter cannot build specified parcel uuid " +
                                "when trying to start discovery for cadence BLE device id ${device.id}"
                        Timber.e(message)
                        controller.postEvent(ConnectionEvent.Error(device, message))
                    }
                } ?: run {
                    val message =
                        "BluetoothLeScanner is not available to start discovery for cadence device id ${device.id}"
                    Timber.e(message)
                    controller.postEvent(ConnectionEvent.Error(device, message))
                }
            } catch (e: IllegalArgumentException) {
                val message =
                    "Cadence BLE device id ${device.id} is not listed in BluetoothAdapter"
                Timber.e(message)
                controller.postEvent(ConnectionEvent.Error(device, message))
            }
            if (!started) requestPending.set(false)
        } else {
            Timber.d(
                "Cannot request a connection for cadence BLE device id ${device.id} " +
                    "because a request was already made"
            )
        }
    }

    /**
     * Starts a 10 second timer; when it fires, discovery is cancelled and [controller]
     * receives an error event.
     */
    private fun startConnectionTimeout() {
        Timber.d("Beginning connection timeout for cadence BLE device id %s", device.id)
        timeoutDisposable = TimerSource.start(10L, TimeUnit.SECONDS)
            .subscribeOn(SchedulerProvider.io())
            .doOnNext {
                // Stops the scan and clears requestPending, so a later ensureConnection() can scan
                // again.
                cancelConnection()
            }
            .subscribe {
                val error = "Timer expired. Cadence BLE device id " +
                    "${device.id} failed to connect"
                Timber.e(error)
                controller.postEvent(
                    ConnectionEvent.Error(
                        device,
                        error
                    )
                )
            }
    }

    private fun cancelConnection() {
        stopDiscovery()

        requestPending.set(false)

        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    private fun stopDiscovery() {
        Timber.d("Stopping BLE discovery for cadence BLE device id %s", device.id)
        val scanner = scannerProvider.bluetoothLeScanner

        // stopScan returns Unit, so the elvis branch runs only when the scanner is null.
        scanner?.stopScan(this) ?: Timber.e(
            "BluetoothLeScanner is not available to stop BLE " +
                "discovery for cadence BLE device id %s",
            device.id
        )
    }

    /**
     * Connects to a BLE [device] that is discovered by a [BluetoothLeScanner]. Scanning is
     * stopped before the gatt connection is created and the connection timeout is cancelled.
     *
     * @param bluetoothDevice device found by the scanner.
     * @see stopDiscovery
     */
    private fun connectGatt(bluetoothDevice: BluetoothDevice) {
        // Runs on every match, even when a gatt connection is already under way, so further
        // results stop arriving.
        stopDiscovery()

        val connecting = gattConnecting.compareAndSet(false, true)
        if (connecting) {
            // The timeout covers discovery only; once a device is found it no longer applies.
            timeoutDisposable?.dispose()
            timeoutDisposable = null
            gattCallback = gattFactory.create(device, context)
            gattCallback?.run {
                Timber.d("Creating a gatt connection to cadence device id %s", device.id)
                // autoConnect false asks for a direct connection; TRANSPORT_LE forces LE on
                // dual-mode devices.
                bluetoothDevice.connectGatt(
                    context,
                    false,
                    this,
                    BluetoothDevice.TRANSPORT_LE
                )
            } ?: run {
                val message = "Invalid device type: ${device.type} to create a cadence gatt connection"
                Timber.e(message)
                controller.postEvent(ConnectionEvent.Error(device, message))
                gattConnecting.set(false)
                requestPending.set(false)
            }
        } else {
            Timber.e(
                "Cannot create a cadence gatt connection to device id ${device.id} " +
                    "because one is already established"
            )
        }
    }
}
