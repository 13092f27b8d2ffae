/*
 * Drives a connection to one companion BLE device. connect() checks the connection manager, then
 * requestConnection() starts a filtered LE scan and arms a timeout. Each scan hit whose address
 * equals the device id goes to connectGatt(), which stops the scan, drops the timeout and opens a
 * GATT connection through a callback from the factory. Progress and failures are posted to the
 * connection manager as ConnectionEvent values, and two atomic flags allow one pending request and
 * one GATT attempt per instance until disconnect() resets everything.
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

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * This object is itself the ScanCallback handed to startScan and stopScan, so scan hits arrive in
 * onScanResult and stopScan(this) names this scan.
 */
class BleDeviceConnector(private val context: Context, private val device: CompanionDevice, private val connectionManager: ConnectionManager, private val scannerProvider: ScannerProvider, private val scanConfigFactory: ScanConfigFactory, private val gattCallbackFactory: GattCallbackFactory) : ScanCallback() {
    /**
     * Set only in connectGatt and cleared in disconnect; while it is null every getter returns -2.
     */
    private var gattCallback: CompanionGattCallback? = null
    /**
     * True from the first matching scan hit until disconnect or a failed connectGatt; it keeps a
     * second GATT connection from being opened.
     */
    private val gattEstablished = AtomicBoolean(false)
    /**
     * Set by requestConnection's compareAndSet; every failure path, cancelTimeout and disconnect
     * put it back to false so a later connect() can retry.
     */
    private val connectRequested = AtomicBoolean(false)
    /**
     * Handle from startConnectionTimeout; disconnect, cancelTimeout and a matching scan hit
     * dispose and null it, so non-null means an attempt is still waiting for the device.
     */
    private var timeoutSubscription: setAvgLeftPedalSmoothness? = null

    fun disconnect(address: String): Unit {
        if (this.gattCallback == null) {
            // A pending timeout without a gatt callback means the connection attempt is aborted
            if (this.timeoutSubscription != null) {
                // The address parameter fills the slot that the other Failed events use for an
                // error message.
                this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, address))
            }
        }
        // This check has to come before the handle is cleared, because the condition above reads
        // timeoutSubscription.
        this.timeoutSubscription?.dispose()
        this.timeoutSubscription = null
        Timber.d("Disconnecting a BLE device id " + this.device.id)
        this.gattCallback?.disconnect(address)
        this.gattCallback = null
        // Stopping the scan and resetting both flags returns the instance to idle, so a later
        // connect() can reach requestConnection again.
        stopScan()
        this.gattEstablished.set(false)
        this.connectRequested.set(false)
    }

    /**
     * A null result or device is only logged. Matching compares the address string to device.id
     * exactly, so addresses that differ only in letter case do not match.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        try {
            if (result == null) {
                Timber.e("BluetoothLeScanner scan result is null when receiving a scan result from searching for a device id " + this.device.id)
                return
            }
            val btDevice: BluetoothDevice? = result.device
            if (btDevice != null) {
                val address: String? = btDevice.address
                if (address == this.device.id) {
                    Timber.d("Stopping BLE discovery because requested device id " + this.device.id + " is found")
                    connectGatt(btDevice)
                } else {
                    Timber.e("BluetoothDevice id " + btDevice.address + " does not match requested BLE device id " + this.device.id)
                }
                return
            }
            Timber.e("BluetoothLeScanner scan result has no BluetoothDevice for a scan result from searching for device id " + this.device.id)
        } catch (error: IllegalStateException) {
            Timber.w(error, "Failed to connect BLE device id " + this.device.id)
        }
    }

    private fun requestConnection() {
        // Only the first caller gets through. For example, two connect() calls before the scan
        // starts give one Requested event and one "already made" log.
        if (this.connectRequested.compareAndSet(false, true)) {
            Timber.d("Requesting a connection to BLE device id " + this.device.id)
            // Requested is posted before any checks, so each failure below is followed by a Failed
            // event for the same device, and connectRequested is reset.
            this.connectionManager.postEvent(ConnectionEvent.Requested(this.device))
            try {
                // An IllegalArgumentException from here goes to the outer catch, which reports the
                // device as not listed in the adapter.
                this.scannerProvider.checkRemoteDevice(this.device.id)
                val scanner: BluetoothLeScanner? = this.scannerProvider.getBluetoothLeScanner()
                if (scanner == null) {
                    val errorMessage: String = "BluetoothLeScanner is not available to start discovery for device id " + this.device.id
                    Timber.e(errorMessage)
                    this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, errorMessage))
                    this.connectRequested.set(false)
                    return
                }
                // The scan uses the single filter built from this UUID string. If the factory
                // returns null, the attempt ends the same way as with a missing scanner.
                val createScanFilter: ScanFilter? = this.scanConfigFactory.createScanFilter("0000180d-0000-1000-8000-00805f9b34fb")
                if (createScanFilter == null) {
                    val errorMessage: String = "BluetoothLE Scan Filter cannot build specified parcel uuid when trying to start discovery for BLE device id " + this.device.id
                    Timber.e(errorMessage)
                    this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, errorMessage))
                    this.connectRequested.set(false)
                    return
                }
                val scanSettings: ScanSettings? = this.scanConfigFactory.createScanSettings(2)
                if (scanSettings == null) {
                    val errorMessage: String = "Bluetooth Scan Settings cannot build specified scan mode when trying to start discovery for BLE device id " + this.device.id
                    Timber.e(errorMessage)
                    this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, errorMessage))
                    this.connectRequested.set(false)
                    return
                }
                try {
                    Timber.d("Stopping BLE discovery for device id " + this.device.id)
                    // Any earlier scan registered with this callback is stopped before the new one
                    // starts.
                    stopScan()
                    val listOf: List<ScanFilter> = listOf(createScanFilter)
                    scanner.startScan(listOf, scanSettings, this)
                    // The timeout is armed only after startScan returns. If startScan throws, no
                    // handle exists and the catch resets the request flag.
                    startConnectionTimeout()
                } catch (error: IllegalStateException) {
                    val errorMessage: String = "Failed to start BLE scan for device id " + this.device.id
                    Timber.e(error, errorMessage)
                    this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, errorMessage))
                    this.connectRequested.set(false)
                }
            } catch (ignored: IllegalArgumentException) {
                val errorMessage: String = "BLE device id " + this.device.id + " is not listed in BluetoothAdapter"
                Timber.e(errorMessage)
                this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, errorMessage))
                this.connectRequested.set(false)
            }
        } else {
            Timber.d("Cannot request a connection for BLE device id " + this.device.id + " because a request was already made")
        }
    }

    // Fails the connection attempt if the device is not found within 10 seconds
    private fun startConnectionTimeout() {
        Timber.d("Beginning connection timeout for BLE device id %s", this.device.id)
        // The stored handle is what disconnect, cancelTimeout and connectGatt dispose.
        // onTimerExpired is passed in the setIconSize block and cancelTimeout in the
        // BuiltInFictitiousFunctionClassFactory block.
        this.timeoutSubscription = mayNotBlock.ProtoBufTypeBuilder(10L, TimeUnit.SECONDS)
            .findIgnoreUnknownProperties(getRealOriginal.findIgnoreUnknownProperties())
            .setIconSize { onTimerExpired() }
            .BuiltInFictitiousFunctionClassFactory { cancelTimeout() }
    }

    /**
     * Stops the scan, allows a new request and drops the timeout handle, but leaves
     * gattEstablished unchanged.
     */
    private fun cancelTimeout() {
        stopScan()
        this.connectRequested.set(false)
        this.timeoutSubscription?.dispose()
        this.timeoutSubscription = null
    }

    /**
     * Only posts Failed. The scan, the flags and the handle are reset elsewhere, by cancelTimeout
     * or disconnect.
     */
    private fun onTimerExpired() {
        val str: String = "Timer expired. BLE device id " + this.device.id + " failed to connect"
        Timber.e(str)
        this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, str))
    }

    /**
     * stopScan(this) passes this object as the ScanCallback, so it stops only a scan started with
     * this same instance. Without a scanner it just logs.
     */
    private fun stopScan() {
        Timber.d("Stopping BLE discovery for BLE device id %s", this.device.id)
        val scanner: BluetoothLeScanner? = this.scannerProvider.getBluetoothLeScanner()
        if (scanner != null) {
            scanner.stopScan(this)
        } else {
            Timber.e("BluetoothLeScanner is not available to stop BLE discovery for BLE device id %s", this.device.id)
        }
    }

    private fun connectGatt(btDevice: BluetoothDevice) {
        // The scan is stopped on every matching hit, including duplicates that the guard below
        // then rejects.
        stopScan()
        // disconnect() and a failed attempt reset this flag; until then each instance opens at
        // most one GATT connection. Later scan hits only log an error.
        if (this.gattEstablished.compareAndSet(false, true)) {
            this.timeoutSubscription?.dispose()
            this.timeoutSubscription = null
            // The callback is stored before connectGatt runs, so the getters can reach it as soon
            // as the connection starts.
            val callback: CompanionGattCallback? = this.gattCallbackFactory.create(this.device, this.context)
            this.gattCallback = callback
            var gatt: BluetoothGatt? = null
            if (callback != null) {
                Timber.d("Creating a gatt connection to device id %s", this.device.id)
                // Transport 2 is BluetoothDevice.TRANSPORT_LE
                gatt = btDevice.connectGatt(this.context, false, callback, 2)
            }
            // Null when the factory gave no callback or connectGatt failed.
            if (gatt == null) {
                val errorMessage: String = "Invalid device type: " + this.device.type + " to create a gatt connection"
                Timber.e(errorMessage)
                this.connectionManager.postEvent(ConnectionEvent.Failed(this.device, errorMessage))
                // Resetting both flags lets a later connect() begin a fresh scan and GATT attempt.
                this.gattEstablished.set(false)
                this.connectRequested.set(false)
            }
        } else {
            Timber.e("Cannot create a gatt connection to device id " + this.device.id + " because one is already established")
        }
    }

    /**
     * Forwards the type to the GATT callback. Per the log text, -2 stands for UNSUPPORTED_DEVICE
     * when no callback exists.
     */
    fun getValue(reFilteredValue: GattValue.Type): Int {
        val callback: CompanionGattCallback? = this.gattCallback
        if (callback != null) {
            return callback.getValue(reFilteredValue)
        }
        Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
        return -2
    }

    /**
     * The channel is passed unchanged to getValueFor. The same -2 result applies before
     * connectGatt or after disconnect.
     */
    fun getDeviceState(channel: Int): Int {
        val callback: CompanionGattCallback? = this.gattCallback
        if (callback == null) {
            Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
            return -2
        }
        return callback.getValueFor(channel)
    }

    /**
     * Uses the String overload of getValueFor, and returns -2 when there is no callback.
     */
    fun getStateFor(uuid: String): Int {
        val callback: CompanionGattCallback? = this.gattCallback
        if (callback != null) {
            return callback.getValueFor(uuid)
        }
        Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
        return -2
    }

    /**
     * Returns the callback's getState() value, or -2 if connectGatt has not yet created a callback
     * or disconnect has cleared it.
     */
    fun getGattState(): Int {
        val callback: CompanionGattCallback? = this.gattCallback
        if (callback == null) {
            Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
            return -2
        }
        return callback.getState()
    }

    fun getConnectionState(): Int {
        val callback: CompanionGattCallback? = this.gattCallback
        if (callback != null) {
            // Calls the no-argument overload of getValueFor.
            return callback.getValueFor()
        }
        Timber.e("CompanionDeviceGattCallback is null. returning UNSUPPORTED_DEVICE(-2)")
        return -2
    }

    fun connect() {
        // There are two gates: the connection manager's state here, then connectRequested inside
        // requestConnection. A call made while an attempt is pending only logs.
        if (!this.connectionManager.isConnecting() && !this.connectionManager.isConnected()) {
            Timber.d("Requesting connection for BLE device id " + this.device.id)
            requestConnection()
        } else {
            Timber.d("Requested BLE device id " + this.device.id + " is either connecting or connected already")
        }
    }
}
