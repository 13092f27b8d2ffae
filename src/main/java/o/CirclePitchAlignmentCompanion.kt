/*
 * Finds one FTMS treadmill over Bluetooth LE and opens a GATT connection to it. Control runs from
 * requestConnection to startConnection, which starts a scan filtered by service UUID and a
 * 10-second timer. Each result arrives in onScanResult; a result whose address equals the stored
 * id goes on to createGattConnection. Two atomic flags stop a second request or a second GATT
 * connection. Progress and failures go to the dispatcher as Request and Error events, and
 * disconnect or cleanupTimeout resets the state.
 */
package o

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Handles the connection logic for an FTMS treadmill device.
 */
class CirclePitchAlignmentCompanion(
    private val context: Context,
    private val device: CompanionDevice,
    private val dispatcher: ConnectionEventDispatcher,
    private val scannerProvider: BluetoothScannerProvider,
    private val scanConfig: ScanConfigFactory,
    private val gattFactory: GattConnectionFactory
) : ScanCallback() {
    /**
     * Set by the one caller that wins compareAndSet in startConnection. It is cleared on any
     * failed start, in disconnect, in cleanupTimeout, or when no GATT callback can be made.
     */
    private val connectRequested = AtomicBoolean()
    /**
     * Guards createGattConnection, so repeated matching scan results open at most one GATT
     * connection until disconnect clears it.
     */
    private val gattConnecting = AtomicBoolean()
    /**
     * Non-null only after gattFactory returned a callback. Together with connectionTimeout, it
     * tells disconnect which stage the attempt reached.
     */
    private var gattCallback: TreadmillGattCallback? = null
    /**
     * Handle to the running timer. It is disposed and nulled when the device is found, on
     * disconnect, and in cleanupTimeout.
     */
    private var connectionTimeout: ConnectionTimeout? = null

    /**
     * Requests a connection unless the treadmill is already connecting or connected.
     */
    fun requestConnection() {
        // This checks the dispatcher's view of the state. startConnection adds its own flag check
        // against concurrent callers.
        if (!dispatcher.isConnecting() && !dispatcher.isConnected()) {
            Timber.d("Requesting connection for FTMS treadmill id " + device.id)
            startConnection()
        } else {
            Timber.d("Requested FTMS treadmill id " + device.id + " is either connecting or connected already")
        }
    }

    /**
     * Disconnect from an FTMS treadmill.
     */
    fun disconnect() {
        // This state means the scan and timer started but no device has been found yet.
        // createGattConnection clears the timer before it sets gattCallback.
        if (gattCallback == null && connectionTimeout != null) {

            /*
             * A connection attempt is still pending without a gatt connection,
             * so report it as failed.
             */
            dispatcher.dispatch(
                ConnectionEvent.Error(device, "Disconnect any active FTMS treadmill connections")
            )
        }
        connectionTimeout?.dispose()
        connectionTimeout = null
        val reason = "Disconnecting an FTMS treadmill id " + device.id
        Timber.d(reason)
        // The close reason is the same text that was just logged.
        gattCallback?.close(reason)
        gattCallback = null
        stopScan()
        // Both flags are reset last, so a later requestConnection can start from scratch.
        gattConnecting.set(false)
        connectRequested.set(false)
    }

    /**
     * A null result or a result without a device is only logged. No Error event is dispatched, and
     * the scan keeps running.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        try {
            if (result == null) {
                Timber.e("BluetoothLeScanner scan result is null when receiving a scan result from searching for a FTMS treadmill id " + device.id)
                return
            }
            val bluetoothDevice = result.device
            if (bluetoothDevice == null) {
                Timber.e("BluetoothLeScanner scan result has no BluetoothDevice for a scan result from searching for FTMS treadmill id " + device.id)
                return
            }
            // This is an exact, case-sensitive string comparison between the adapter address and
            // the stored id.
            if (bluetoothDevice.address == device.id) {
                Timber.d("Stopping FTMS treadmill discovery because requested device id " + device.id + " is found")
                handleDeviceFound(bluetoothDevice)
            } else {
                Timber.e("BluetoothDevice id " + bluetoothDevice.address + " does not match requested FTMS treadmill id " + device.id)
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException thrown while handling a found device is only logged, and no
            // event is dispatched.
            Timber.w(e, "Failed to connect FTMS treadmill id " + device.id)
        }
    }

    /**
     * Requests a connection to an FTMS device by scanning for its service uuid.
     */
    private fun startConnection() {
        // compareAndSet lets only one caller through. A concurrent second call takes the else
        // branch and only logs.
        if (connectRequested.compareAndSet(false, true)) {
            Timber.d("Requesting a connection to FTMS treadmill id " + device.id)
            dispatcher.dispatch(ConnectionEvent.Request(device))
            // This stays false on every error branch below, so the check after the try can release
            // connectRequested for a later retry.
            var started = false
            try {
                // Throws IllegalArgumentException when the id is not known to the adapter
                scannerProvider.getRemoteDevice(device.id)
                // The scanner, the filter and the settings can each come back null. Each null
                // takes its own branch that logs and dispatches an Error with its own message.
                val scanner = scannerProvider.getBluetoothLeScanner()
                if (scanner != null) {
                    val filter = scanConfig.createScanFilter(ServiceUuids.getServiceUuid().toString())
                    if (filter != null) {
                        val settings = scanConfig.createScanSettings(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        if (settings != null) {
                            try {
                                Timber.d("Stopping FTMS treadmill discovery for device id " + device.id)
                                // Any earlier scan using this same callback is stopped first,
                                // because Android refuses to start a scan with a callback that is
                                // already in use.
                                stopScan()
                                scanner.startScan(listOf(filter), settings, this)
                                // The timer starts only after startScan returns. If startScan
                                // throws, no timeout is left running.
                                startConnectionTimeout()
                                started = true
                            } catch (e: IllegalStateException) {
                                val msg = "Failed to start FTMS treadmill scan for device id " + device.id
                                Timber.e(e, msg)
                                dispatcher.dispatch(
                                    ConnectionEvent.Error(
                                        device,
                                        msg
                                    )
                                )
                            }
                        } else {
                            val message =
                                "Bluetooth Scan Settings cannot build specified scan mode when trying to start discovery for FTMS treadmill id " + device.id
                            Timber.e(message)
                            dispatcher.dispatch(ConnectionEvent.Error(device, message))
                        }
                    } else {
                        val message = "BluetoothLE Scan Filter cannot build specified parcel uuid when trying to start discovery for FTMS treadmill id " + device.id
                        Timber.e(message)
                        dispatcher.dispatch(ConnectionEvent.Error(device, message))
                    }
                } else {
                    val reason = "BluetoothLeScanner is not available to start discovery for FTMS treadmill id " + device.id
                    Timber.e(reason)
                    dispatcher.dispatch(ConnectionEvent.Error(device, reason))
                }
            } catch (exception: IllegalArgumentException) {
                val reason = "FTMS treadmill id " + device.id + " is not listed in BluetoothAdapter"
                Timber.e(reason)
                dispatcher.dispatch(ConnectionEvent.Error(device, reason))
            }
            if (!started) {
                connectRequested.set(false)
            }
        } else {
            Timber.d("Cannot request a connection for FTMS treadmill id " + device.id + " because a request was already made")
        }
    }

    /**
     * Start connection timeout.
     */
    private fun startConnectionTimeout() {
        Timber.d("Beginning connection timeout for FTMS treadmill id %s", device.id)
        // The subscription is kept in connectionTimeout so that createGattConnection, disconnect
        // and cleanupTimeout can dispose it. Both the completion listener and the subscriber
        // receive this instance.
        connectionTimeout = TimeoutScheduler.timer(
            10L,
            TimeUnit.SECONDS
        )
            .observeOn(SchedulerProvider.scheduler())
            .doOnComplete(TimeoutExpiryListener(this))
            .subscribe(TimeoutSubscriber(this))
    }

    /**
     * Stops the discovery of an FTMS device.
     */
    private fun stopScan() {
        Timber.d("Stopping BLE discovery for FTMS treadmill id %s", device.id)
        // When no scanner is available, nothing is stopped and the case is only logged.
        scannerProvider.getBluetoothLeScanner()?.stopScan(this) ?: Timber.e(
            "BluetoothLeScanner is not available to stop BLE discovery for FTMS treadmill id %s",
            device.id
        )
    }

    /**
     * Creates a GATT connection to the found [BluetoothDevice].
     */
    private fun handleDeviceFound(device: BluetoothDevice) {
        createGattConnection(device)
    }

    private fun createGattConnection(bluetoothDevice: BluetoothDevice) {
        // The scan stops as soon as the device is found, even if the GATT connection below is
        // refused.
        stopScan()
        // Only allow one GATT connection per each active BluetoothDevice
        if (gattConnecting.compareAndSet(false, true)) {
            // Disposing the timer here means the 10 seconds cover discovery only, not the GATT
            // connection itself.
            connectionTimeout?.dispose()
            connectionTimeout = null
            // Inside this method, device is the CompanionDevice field and the scanned device is
            // bluetoothDevice. The connection is made with autoConnect false over LE transport.
            gattCallback = gattFactory.connectGatt(device, context)
            gattCallback?.let {
                Timber.d("Creating a gatt connection to FTMS treadmill id %s", device.id)
                bluetoothDevice.connectGatt(
                    context,
                    false,
                    it,
                    BluetoothDevice.TRANSPORT_LE
                )
            } ?: run {
                // A null from gattFactory is reported as an unsupported device type.
                val message = "Invalid device type: " + device.type + " to create an FTMS treadmill gatt connection"
                Timber.e(message)
                dispatcher.dispatch(ConnectionEvent.Error(device, message))
                // Both flags are cleared so a new requestConnection can start over.
                gattConnecting.set(false)
                connectRequested.set(false)
            }
        } else {
            Timber.e("Cannot create an FTMS treadmill gatt connection to device id " + device.id + " because one is already established")
        }
    }

    companion object {

        /**
         * Reports that the connection attempt did not finish in time.
         */
        @JvmStatic
        fun onConnectionTimeout(companion: CirclePitchAlignmentCompanion) {
            // This only dispatches an Error. Stopping the scan and resetting the flag happen in
            // cleanupTimeout.
            Timber.e("Timer expired. FTMS treadmill id " + companion.device.id + " failed to connect")
            companion.dispatcher.dispatch(ConnectionEvent.Error(companion.device, "Timer expired. FTMS treadmill id " + companion.device.id + " failed to connect"))
        }

        /**
         * Stops discovery and releases the connection timeout.
         */
        @JvmStatic
        fun cleanupTimeout(companion: CirclePitchAlignmentCompanion) {
            // This resets connectRequested but leaves gattConnecting as it is.
            companion.stopScan()
            companion.connectRequested.set(false)
            companion.connectionTimeout?.dispose()
            companion.connectionTimeout = null
        }
    }
}
