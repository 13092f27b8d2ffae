/*
 * Manages one device's BLE GATT session through connect, service discovery, a one-time setup
 * sequence and live notifications. When the connection comes up it starts service discovery with a
 * 5-second timeout that fakes a disconnect if discovery never reports back. After discovery
 * succeeds it runs a chain of characteristic reads, one at a time, each started from the previous
 * read's callback. Once the reads are done it enables notifications on each queued characteristic,
 * each started from the previous descriptor-write callback. Device Information reads update
 * deviceInfo and re-emit Connected.Ready, while notifications are parsed into actions and wrapped
 * in an event chosen by the system's connection state. gatt, chainJob and connectionTimeoutJob are
 * shared mutable state that resetConnection cancels and tears down.
 */
package app

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * deviceInfo is a var because each decoded Device Information value replaces it with a copy, and
 * every event emitted afterwards carries the fuller copy.
 */
class BleGattCallback(
    private val uuidProvider: DeviceProfile,
    private var deviceInfo: DeviceInfo,
    private val emitter: ConnectionEventEmitter,
    private val activity: FragmentActivity,
    private val scopeProvider: DispatcherProvider
) : BluetoothGattCallback() {

    companion object {
        private val charset = Charsets.UTF_8
    }

    /**
     * May be null; createConnectionCallback throws through error() when it is, so notification
     * handling needs this service.
     */
    private val bluetoothManager: BluetoothManager? = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    private var connectionTimeoutJob: Job? = null
    /**
     * Replaced on every onConnectionStateChange and not cleared by cleanUpGatt, so it can refer to
     * an instance that was already closed.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Holds the most recent delayed step of the read and enable chain, so resetConnection can stop
     * a pending step from touching the gatt it is tearing down.
     */
    private var chainJob: Job? = null

    // [serviceUuid, characteristicUuid] pairs whose change notifications get enabled.
    private val descriptorQueue = ConcurrentLinkedQueue<Pair<UUID, UUID>>(arrayListOf(
        GattUuids.dataService to uuidProvider.dataCharacteristicUuid,
    ))

    // [serviceUuid, characteristicUuid] pairs that get read once services are discovered.
    private val characteristicQueue = ConcurrentLinkedQueue<Pair<UUID, UUID>>(arrayListOf(
        GattUuids.dataService to uuidProvider.dataCharacteristicUuid,
    ))

    init {
        checkConnectPermission()

        // These five pairs come after the data pair, so reads run in this order: data
        // characteristic, manufacturer, model, firmware, serial, PnP ID. Nothing in this class
        // refills either queue, so the sequence runs once per instance.
        characteristicQueue.add(GattUuids.deviceInformationService to GattUuids.manufacturerName)
        characteristicQueue.add(GattUuids.deviceInformationService to GattUuids.modelNumber)
        characteristicQueue.add(GattUuids.deviceInformationService to GattUuids.firmwareRevision)
        characteristicQueue.add(GattUuids.deviceInformationService to GattUuids.serialNumber)
        characteristicQueue.add(GattUuids.deviceInformationService to GattUuids.pnpId)
    }

    /**
     * Order matters: the chain and timeout are cancelled before cleanUpGatt closes the gatt, so no
     * delayed read or synthetic timeout disconnect runs against a closed connection.
     */
    fun resetConnection() {
        chainJob?.cancel()
        chainJob = null

        cancelConnectionTimeout()
        cleanUpGatt()
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Timber.w("onConnectionStateChange(): ${deviceInfo.deviceId} status: $status" + " newState: $newState")

        // Stored so that cleanUpGatt and the timeout job can reach the current connection.
        this.gatt = gatt

        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                Timber.v("BluetoothGatt is connected for device id ${deviceInfo.deviceId}, discovering services")

                if (gatt != null) {
                    gatt.discoverServices()
                } else {
                    Timber.e("BluetoothGatt is null when trying to discover services for device id ${deviceInfo.deviceId}")
                }

                Timber.d("onConnectionStateChange(): starting connection timeout.")
                // If onServicesDiscovered has not cancelled this job within 5000 ms, the job calls
                // this method with status -111 and newState 0, which is STATE_DISCONNECTED. That
                // routes into the disconnect branch, which closes the gatt and emits TimedOut.
                connectionTimeoutJob = activity.lifecycleScope.launch(scopeProvider.dispatcher) {
                    delay(5000L)
                    Timber.e("onConnectionStateChange(): discoverServices has timed out. reporting custom discover service timeout status.")
                    // -111 is the custom status reported when service discovery times out.
                    onConnectionStateChange(gatt, -111, 0)
                }
            }

            BluetoothProfile.STATE_DISCONNECTING -> {
                Timber.v("BluetoothGatt is disconnecting for device id ${deviceInfo.deviceId}")
            }

            BluetoothProfile.STATE_DISCONNECTED -> {
                Timber.v("BluetoothGatt is disconnected for device id ${deviceInfo.deviceId}")

                // Only these two statuses abort and close the gatt here; any other disconnect
                // status leaves the gatt object open.
                if (status == -111 || status == 19) {
                    gatt?.abortReliableWrite()
                    gatt?.close()
                }

                // When this branch is reached from the timeout job itself, cancelling that job
                // does not stop the emit below, because the calls that follow do not suspend.
                cancelConnectionTimeout()

                // For example, status -111 emits TimedOut, while status 0 or 8 emits Disconnected.
                if (status == -111) {
                    Timber.e("BluetoothGatt emitting failed on discover services timeout status.")
                    emitter.emit(ConnectionEvent.TimedOut(deviceInfo))
                } else {
                    emitter.emit(ConnectionEvent.Disconnected(deviceInfo))
                }
            }

            BluetoothProfile.STATE_CONNECTING -> {
                Timber.v("BluetoothGatt is connecting for device id ${deviceInfo.deviceId}")
                emitter.emit(ConnectionEvent.Connecting(deviceInfo))
            }

            else -> {
                // Any newState value outside the four handled cases is treated as a failure.
                Timber.e("BluetoothGatt is unknown for device id ${deviceInfo.deviceId}")
                emitter.emit(ConnectionEvent.Failed(deviceInfo))
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        Timber.d("onServicesDiscovered(): status=$status")

        // Cancelled whatever the status, because discovery has reported back either way.
        cancelConnectionTimeout()

        when (status) {
            BluetoothGatt.GATT_SUCCESS -> {
                Timber.v("BluetoothGatt is connected and services discovered for ${deviceInfo.deviceId}, emitting connected")
                // Ready is emitted before any characteristic is read; later reads emit Ready again
                // with more fields filled.
                emitter.emit(ConnectionEvent.Connected.Ready(deviceInfo))

                // The short delay moves the first read off the binder callback thread and onto the
                // lifecycle scope.
                chainJob = activity.lifecycleScope.launch(scopeProvider.dispatcher) {
                    delay(10L)
                    readNextCharacteristic(gatt)
                }
            }

            else -> {
                Timber.e("onServicesDiscovered(): service discovery failed for ${deviceInfo.deviceId}")
                // On failure the connection is dropped and closed, and Failed is emitted; the
                // reading chain never starts.
                gatt?.disconnect()
                gatt?.close()
                emitter.emit(ConnectionEvent.Failed(deviceInfo))
            }
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        // The status is not consulted, so the chain moves to the next read and the value is
        // decoded whatever the outcome of this read.
        chainJob = activity.lifecycleScope.launch(scopeProvider.dispatcher) {
            delay(10L)
            readNextCharacteristic(gatt)
        }

        handleCharacteristicValue(characteristic, value)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Used on API levels below 33")
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Bridges older API levels by forwarding the characteristic's cached value to the newer
        // overload.
        onCharacteristicRead(gatt, characteristic, characteristic.value, status)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        // Each finished descriptor write starts the next one; the write status is not checked.
        chainJob = activity.lifecycleScope.launch(scopeProvider.dispatcher) {
            delay(10L)
            enableNextDescriptor(gatt)
        }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        // Only these two characteristics produce events; notifications from any other
        // characteristic are logged and dropped.
        when (characteristic.uuid) {
            GattUuids.deviceDataCharacteristic -> {
                notifyDeviceData(gatt.device, value)
            }

            GattUuids.changedValueCharacteristic -> {
                emitChangedValue(gatt.device, value)
            }

            else -> {
                Timber.d("onCharacteristicChanged(): ${characteristic.uuid} ignored.")
            }
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Used on API levels below 33")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        onCharacteristicChanged(gatt, characteristic, characteristic.value)
    }

    private fun checkConnectPermission() {
        // Only logs the problem; construction goes on without the permission.
        val permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Timber.e("BLUETOOTH_CONNECT permission is not granted. Client will see undefined behavior.")
        }
    }

    private fun cancelConnectionTimeout() {
        connectionTimeoutJob?.cancel()
        connectionTimeoutJob = null
    }

    private fun cleanUpGatt() {
        gatt?.let {
            // readRemoteRssi returns whether the request could be started. That result serves as
            // the connected test: true emits Disconnected, false emits TimedOut.
            val isConnected = it.readRemoteRssi()
            if (isConnected) {
                Timber.d("Emitting disconnect state for FTMS treadmill id ${deviceInfo.deviceId}")
                emitter.emit(ConnectionEvent.Disconnected(deviceInfo))
            } else {
                emitter.emit(ConnectionEvent.TimedOut(deviceInfo))
            }

            Timber.d("Cleaning up BluetoothGatt")
            it.abortReliableWrite()
            it.disconnect()
            it.close()
        } ?: Timber.e("Cannot clean up BluetoothGatt because there is no active gatt connection")
    }

    private fun queuesDrained(): Boolean {
        // Pairs are polled off the queues whether or not their read or write succeeded, so true
        // means every pair was attempted, not that every one worked.
        return characteristicQueue.isEmpty() && descriptorQueue.isEmpty()
    }

    private suspend fun readNextCharacteristic(gatt: BluetoothGatt?) {
        // Polling removes the pair before the read is tried, so a failed pair is never retried.
        val characteristicPair = characteristicQueue.poll()
        if (characteristicPair == null) {
            Timber.d("readNextCharacteristic(): finished enable attempts for all characteristics. begin enabling change descriptors...")
            delay(10L)
            // An empty read queue hands the chain over to notification enabling.
            enableNextDescriptor(gatt)
            return
        }

        Timber.d("readNextCharacteristic(): reading ${characteristicPair.second}")
        val readSuccess = readCharacteristicSafely(
            gatt,
            characteristicPair.second,
            characteristicPair.first,
        )
        // On success the next read is started from onCharacteristicRead().
        if (!readSuccess) {
            Timber.e("readNextCharacteristic(): failed to successfully call readCharacteristic() on [serviceUuid, characteristicUuid]: $characteristicPair")
            delay(10L)
            // When a read cannot be started, no callback will arrive, so the next pair is tried
            // directly. For example, a device without the Device Information service recurses
            // through five failed reads and then moves on to descriptors. Depth is bounded by the
            // queue length.
            readNextCharacteristic(gatt)
        }
    }

    private suspend fun enableNextDescriptor(gatt: BluetoothGatt?) {
        val descriptorPair =
            descriptorQueue.poll() ?: return run {
                Timber.d("enableNextDescriptor(): finished enable attempts for all descriptors. Initialization complete.")
                // An empty descriptor queue ends the chain; clearing chainJob here means
                // resetConnection has nothing left to cancel.
                chainJob = null
            }

        Timber.d("enableNextDescriptor(): enabling ${descriptorPair.second}")
        val enableSuccess = enableNotification(gatt, descriptorPair.first, descriptorPair.second)
        // On success the next descriptor is enabled from onDescriptorWrite().
        if (!enableSuccess) {
            Timber.e("enableNextDescriptor(): failed to successfully call writeDescriptor() on [serviceUuid, characteristicUuid]: $descriptorPair")
            delay(10L)
            // As with reads, a write that cannot be started gets no callback, so the chain
            // advances itself.
            enableNextDescriptor(gatt)
        }
    }

    /**
     * Takes the characteristic UUID before the service UUID, which is why the caller passes second
     * before first. Returns false for a null gatt, a missing service or a missing characteristic.
     * Otherwise it returns whether readCharacteristic started the read.
     */
    private fun readCharacteristicSafely(gatt: BluetoothGatt?, characteristicUuid: UUID, serviceUuid: UUID): Boolean {
        if (gatt == null) {
            return false
        }
        gatt.getService(serviceUuid)?.let { service ->
            service.getCharacteristic(characteristicUuid)?.let { char ->
                return gatt.readCharacteristic(char)
            } ?: Timber.e("BluetoothGattService cannot find desired characteristic")
        }
        return false
    }

    /**
     * Needs the Client Characteristic Configuration descriptor; without it nothing is enabled and
     * false is returned. Both the local notification flag and the remote descriptor write are
     * needed to receive notifications.
     */
    private fun enableNotification(gatt: BluetoothGatt?, serviceUuid: UUID, characteristicUuid: UUID): Boolean {
        if (gatt == null) {
            return false
        }
        gatt.getService(serviceUuid)?.let { service ->
            service.getCharacteristic(characteristicUuid)?.let { characteristic ->
                characteristic.getDescriptor(GattUuids.clientCharacteristicConfig)?.let { desc ->
                    gatt.setCharacteristicNotification(characteristic, true)

                    // On API 33 and later, writeDescriptor takes the value and returns a status
                    // code. Older levels set the value on the descriptor object and return a
                    // boolean.
                    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val writeResult = gatt.writeDescriptor(desc, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                        writeResult == BluetoothStatusCodes.SUCCESS
                    } else {
                        desc.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        gatt.writeDescriptor(desc)
                    }

                    return result
                } ?: run {
                    Timber.e("BluetoothGattCharacteristic cannot find desired descriptor")
                }
            } ?: run {
                Timber.e("BluetoothGattService cannot find desired characteristic %s", characteristicUuid)
            }
        } ?: run {
            Timber.e("BluetoothGatt cannot find desired service")
        }

        return false
    }

    /**
     * Worked mapping: STATE_CONNECTED with both queues empty gives Connected.WithAction.
     * STATE_CONNECTED while setup is still running gives Connecting with the action. Disconnected
     * or disconnecting gives Disconnected and drops the action. Any other state, such as
     * connecting, gives Failed with the action.
     */
    private fun createConnectionCallback(device: BluetoothDevice, action: ConnectionAction): ConnectionEvent {
        val manager = bluetoothManager ?: error("Failed to get the BluetoothManager system service")
        val connectionState = manager.getConnectionState(device, BluetoothProfile.GATT)

        return when (connectionState) {
            BluetoothProfile.STATE_CONNECTED ->
                if (queuesDrained()) {
                    ConnectionEvent.Connected.WithAction(deviceInfo, action)
                } else {
                    ConnectionEvent.Connecting(deviceInfo, action)
                }

            BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_DISCONNECTING ->
                ConnectionEvent.Disconnected(deviceInfo)

            else ->
                ConnectionEvent.Failed(deviceInfo, action)
        }
    }

    // Characteristic readers.
    private fun handleCharacteristicValue(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        // UUIDs outside these five, including the data characteristic read first in the queue,
        // fall through with no effect.
        when (characteristic.uuid) {
            GattUuids.manufacturerName -> {
                readManufacturerName(value)
            }

            GattUuids.modelNumber -> {
                readModelNumber(value)
            }

            GattUuids.firmwareRevision -> {
                readFirmwareVersion(value)
            }

            GattUuids.serialNumber -> {
                readSerialNumber(value)
            }

            GattUuids.pnpId -> {
                readPnpId(value)
            }
        }
    }

    /**
     * Each string reader decodes the bytes as UTF-8, replaces deviceInfo with an updated copy and
     * re-emits Ready, so listeners get one more Ready per Device Information read that arrives.
     */
    private fun readManufacturerName(value: ByteArray) {
        val str = String(value, charset)
        Timber.d("Device id ${deviceInfo.deviceId} has manufacturer name $str")
        deviceInfo = deviceInfo.copy(manufacturerName = str)
        emitter.emit(ConnectionEvent.Connected.Ready(deviceInfo))
    }

    private fun readModelNumber(value: ByteArray) {
        val str = String(value, charset)
        Timber.d("Device id ${deviceInfo.deviceId} has model number $str")
        deviceInfo = deviceInfo.copy(modelNumber = str)
        emitter.emit(ConnectionEvent.Connected.Ready(deviceInfo))
    }

    private fun readFirmwareVersion(value: ByteArray) {
        val str = String(value, charset)
        Timber.d("Device id ${deviceInfo.deviceId} has firmware version $str")
        deviceInfo = deviceInfo.copy(firmwareRevision = str)
        emitter.emit(ConnectionEvent.Connected.Ready(deviceInfo))
    }

    private fun readSerialNumber(value: ByteArray) {
        val str = String(value, charset)
        Timber.d("Device id ${deviceInfo.deviceId} has serial number $str")
        deviceInfo = deviceInfo.copy(serialNumber = str)
        emitter.emit(ConnectionEvent.Connected.Ready(deviceInfo))
    }

    private fun readPnpId(value: ByteArray) {
        // PNP_ID: vendor ID source byte, then little-endian vendor ID, product ID and product version.

        try {
            // Worked example: bytes 01 34 12 78 56 00 01 give source 1, vendorId 0x1234 = 4660,
            // productId 0x5678 = 22136 and productVersion 0x0100 = 256. A value shorter than seven
            // bytes throws inside the try; fields stored before the short index are kept, and
            // Ready is still emitted.
            val vendorValue = readUnsignedByte(value, 0)
            deviceInfo = deviceInfo.copy(vendorIdSource = vendorValue)

            val cursor = 1
            val vendorId = readUInt16(value, cursor)
            deviceInfo = deviceInfo.copy(vendorId = vendorId)

            val productId = readUInt16(value, cursor + 2)
            deviceInfo = deviceInfo.copy(productId = productId)

            val productVersion = readUInt16(value, cursor + 4)
            deviceInfo = deviceInfo.copy(productVersion = productVersion)

            Timber.d("notifyPnpId(): updated PNP_ID data. $deviceInfo")
        } catch (e: Exception) {
            Timber.e(e, "notifyPnpId(): exception caught processing PNP_ID characteristic")
        }

        emitter.emit(ConnectionEvent.Connected.Ready(deviceInfo))
    }

    private fun readUnsignedByte(bytes: ByteArray, offset: Int): Int {
        // Masking turns a signed byte into 0 to 255; for example, byte -1 becomes 255.
        return (bytes[offset].toInt() and 0xff)
    }

    private fun readUInt16(bytes: ByteArray, offset: Int): Int {
        // Infix calls evaluate left to right, so the high byte is masked before it is shifted. For
        // example, bytes 34 12 give 0x34 or 0x1200 = 0x1234.
        return (bytes[offset].toInt() and 0xff) or (bytes[offset + 1].toInt() and 0xff shl 8)
    }

    // For notification processing. Re-emits to wire up for ConnectionEvent
    private fun notifyDeviceData(device: BluetoothDevice, value: ByteArray) {
        // Each notification yields an event whose type depends on the live connection state at the
        // moment it arrives, not on the callback that delivered it.
        val connectionAction = NotificationParser.parseDeviceData(value)
        val connectionEvent = createConnectionCallback(device, connectionAction)
        this.emitter.emit(connectionEvent)
    }

    private fun emitChangedValue(device: BluetoothDevice, value: ByteArray) {
        // Follows the same path as notifyDeviceData, only with a different parser.
        val event = NotificationParser.parseChangedValue(value)
        val connectionEvent = createConnectionCallback(device, event)
        this.emitter.emit(connectionEvent)
    }
}
