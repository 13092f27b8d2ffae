/*
 * Runs a Bluetooth LE connection to a companion device in a fixed sequence. On connect it
 * discovers services under a 5-second timeout. It then reads the pairs in writeQueue one at a
 * time, then enables notifications for the pairs in readQueue one at a time. Each step is started
 * 10 ms after the previous GATT callback, on the observe scheduler, so each finished callback
 * starts at most one new read or descriptor write. Device Information and PnP values are copied
 * into deviceInfo, and each update is reported through emitConnectionState as Connected;
 * subclasses supply the abstract hooks and reach private state through the protected properties.
 */
package ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Build
import com.calmevan.common.dto.CompanionDevice
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Both queues are consumed with poll as the sequence advances, so each queued pair is tried at
 * most once. A pair whose service, characteristic or descriptor is missing is dropped and the next
 * pair is tried.
 */
abstract class CompanionDeviceGattCallback(
    device: CompanionDevice,
    private val statusFlags: StatusFlagsProvider,
    private val httpSuccess: HttpSuccessChecker,
    // (service, characteristic) pairs whose notifications get enabled.
    private val readQueue: ConcurrentLinkedQueue<Pair<UUID, UUID>>,
    // (service, characteristic) pairs to read.
    private val writeQueue: ConcurrentLinkedQueue<Pair<UUID, UUID>>
) : BluetoothGattCallback() {

    /**
     * Replaced by a copy each time a Device Information or PnP value is handled; every
     * ConnectionState built afterwards carries the latest copy.
     */
    protected var deviceInfo = device
    /**
     * These getters let subclasses use the private constructor values and fields without being
     * able to reassign them.
     */
    protected val statusFlagsProperty: StatusFlagsProvider
        get() = statusFlags
    protected val httpSuccessProperty: HttpSuccessChecker
        get() = httpSuccess
    protected val appContextProperty: SessionContext
        get() = appContext
    /**
     * add/removePendingCallback change this set only while holding lock, so a subclass that reads
     * or iterates it through this property should synchronize on lockProperty.
     */
    protected val pendingCallbacksProperty: HashSet<PendingCallback>
        get() = pendingCallbacks
    protected val lockProperty: Any
        get() = lock
    protected val accessCounterProperty: DisposableGroup
        get() = accessCounter
    protected val gattProperty: BluetoothGatt?
        get() = gatt

    /**
     * Set when the link reports connected and cleared when discovery reports back or the link goes
     * down; while it is set, a 5-second timer is pending that reports a -111 disconnect.
     */
    private var connectionTimeout: SubscriptionHandle? = null
    /**
     * Set only on Android 7.0, where it holds the repeating descriptor write; onDescriptorWrite
     * disposes it to stop the repeats.
     */
    private var descriptorTimeout: SubscriptionHandle? = null
    /**
     * Counts the timers built by nextRetryTimer for this instance, so a later descriptor's retries
     * continue from the step reached by earlier ones.
     */
    private var intervalIndex = 0
    /**
     * The last BluetoothGatt passed to onConnectionStateChange, returned by gattProperty.
     */
    private var gatt: BluetoothGatt? = null

    private val appContext = SessionContext.create()
    private val pendingCallbacks = HashSet<PendingCallback>()
    private val lock = Any()
    private val accessCounter = DisposableGroup()

    init {
        // Runs from the base constructor, so an override executes before the subclass's own
        // property initializers and must not depend on them.
        queueCharacteristicReads()
        // Battery level is read once through the entry queued by queueCharacteristicReads, and
        // this entry enables its notifications after all reads are done.
        readQueue.add(batteryServiceUuid to batteryUuid)
    }

    final override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Timber.w("onConnectionStateChange(): ${deviceInfo.id} status: $status newState: $newState")
        // 133: GATT_ERROR
        if (status == 133) {
            // Any 133 status sets the battery level to -1 through handleBatteryLevel(null),
            // whatever the new state.
            resetBatteryLevel()
        }
        this.gatt = gatt

        when (newState) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                Timber.v("BluetoothGatt is disconnected for device id ${deviceInfo.id}")

                // -111: service discovery timed out
                when (status) {
                    -111, 19 -> {
                        // For -111, which includes the timeout below, and for 19, the gatt is
                        // closed here before the state is emitted.
                        gatt?.abortReliableWrite()
                        gatt?.close()
                    }
                }

                connectionTimeout?.dispose()
                connectionTimeout = null
                accessCounter.clear()

                // Only -111 is reported as Failed; every other status, including 19 and 133, gives
                // Disconnected.
                when (status) {
                    -111 -> {
                        Timber.v("BluetoothGatt emitting failed on discover services timeout status.")
                        emitConnectionState(ConnectionState.Failed(deviceInfo))
                    }
                    else -> emitConnectionState(ConnectionState.Disconnected(deviceInfo))
                }
            }
            BluetoothProfile.STATE_CONNECTING -> {
                Timber.v("BluetoothGatt is connecting for device id ${deviceInfo.id}")
                emitConnectionState(ConnectionState.Connecting(deviceInfo))
            }
            BluetoothProfile.STATE_CONNECTED -> {
                Timber.v("BluetoothGatt is connected for device id ${deviceInfo.id}, discovering services")
                if (gatt != null) {
                    // Connected is not emitted here; it is emitted only after onServicesDiscovered
                    // succeeds.
                    gatt.discoverServices()
                } else {
                    Timber.e("BluetoothGatt is null when trying to discover services for device id ${deviceInfo.id}")
                }
                Timber.d("onConnectionStateChange(): starting connection timeout.")
                // If onServicesDiscovered has not run within 5 s, this calls
                // onConnectionStateChange again as a disconnect with status -111, which closes the
                // gatt and emits Failed. The timer starts even when gatt is null.
                val timeout = DelayedAction.after(5L, TimeUnit.SECONDS)
                    .subscribe { onConnectionStateChange(gatt, -111, BluetoothProfile.STATE_DISCONNECTED) }
                connectionTimeout = timeout
                accessCounter.track(timeout)
            }
            BluetoothProfile.STATE_DISCONNECTING -> {
                Timber.v("BluetoothGatt is disconnecting for device id ${deviceInfo.id}")
            }
            else -> {
                Timber.v("BluetoothGatt is unknown for device id ${deviceInfo.id}")
                emitConnectionState(ConnectionState.Unknown(deviceInfo))
            }
        }
    }

    final override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        Timber.d("onServicesDiscovered(): status=$status")

        // Any discovery result cancels the timeout. A non-success status closes the gatt and emits
        // Failed.
        connectionTimeout?.dispose()
        connectionTimeout = null

        when (status) {
            BluetoothGatt.GATT_SUCCESS -> {
                Timber.v("BluetoothGatt is connected and services discovered for ${deviceInfo.id}, emitting connected")
                emitConnectionState(ConnectionState.Connected(deviceInfo))
                // The step runs 10 ms later on the observe scheduler, not inside this callback.
                // onGattReady runs first, then the read chain starts with the head of writeQueue.
                accessCounter.add(
                    BuilderFlatMapper.just(gatt)
                        .delay(10L, TimeUnit.MILLISECONDS)
                        .observeOn(AppSchedulers.observeScheduler())
                        .subscribe {
                            onGattReady(it)
                            readNextCharacteristic(it)
                        }
                )
            }
            else -> {
                Timber.e("onServicesDiscovered(): service discovery failed for ${deviceInfo.id}")
                // A failed discovery disconnects and closes the gatt and reports Failed here,
                // without waiting for a later state change.
                gatt?.disconnect()
                gatt?.close()
                emitConnectionState(ConnectionState.Failed(deviceInfo))
            }
        }
    }

    /**
     * Not final: this method schedules the next enableNextDescriptor, so an override that skips
     * super stops the descriptor chain.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        Timber.d("onDescriptorWrite")

        // Stop the pending descriptor write retries.
        descriptorTimeout?.dispose()
        // The status is not examined, so any completed write moves on to the next queued
        // descriptor.
        descriptorTimeout = null

        // Enable the next descriptor after a short delay.
        accessCounter.add(
            BuilderFlatMapper.just(gatt)
                .delay(10L, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.observeScheduler())
                .subscribe { enableNextDescriptor(it) }
        )

    }

    final override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        characteristic?.let { rxc ->
            when (rxc.uuid) {
                // Battery notifications are parsed here; every other characteristic goes to the
                // subclass.
                batteryUuid -> handleBatteryLevel(rxc)
                else -> onOtherCharacteristicChanged(gatt, rxc)
            }
        }
    }

    /**
     * The next read is scheduled before the value is handled, whatever the status. Once writeQueue
     * is empty, that call starts enabling descriptors.
     */
    final override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        // Read the next characteristic after a short delay.
        accessCounter.add(
            BuilderFlatMapper.just(gatt)
                .delay(10L, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.observeScheduler())
                .subscribe { readNextCharacteristic(it) }
        )

        // A null characteristic still moves the chain on but dispatches nothing.
        characteristic?.let { rxc ->
            handleCharacteristicRead(rxc)
        }
    }

    fun addPendingCallback(callback: PendingCallback) {
        synchronized(lock) { pendingCallbacks.add(callback) }
    }

    fun removePendingCallback(callback: PendingCallback) {
        synchronized(lock) { pendingCallbacks.remove(callback) }
    }

    /**
     * Starts the notifications on the given characteristic.
     */
    private fun enableDescriptor(gatt: BluetoothGatt?, cUuid: UUID, sUuid: UUID): Boolean {
        // Each false return makes enableNextDescriptor drop this pair and try the next one in the
        // same call.
        if (gatt == null) {
            return false
        }

        // Access the selected gatt service.
        val bluetoothGattService = gatt.getService(sUuid)
        if (bluetoothGattService == null) {
            Timber.e("BluetoothGatt cannot find desired service")
            return false
        }

        // Access the selected gatt characteristic.
        val bluetoothCharacteristic = bluetoothGattService.getCharacteristic(cUuid)
        if (null == bluetoothCharacteristic) {
            Timber.e("BluetoothGattService cannot find desired characteristic %s", cUuid)
            return false
        }

        // Access the client configuration description from the selected characteristic.
        val descriptor = bluetoothCharacteristic.getDescriptor(descriptorUuid)
            ?: run {
                Timber.e("BluetoothGattCharacteristic cannot find desired descriptor")
                return false
            }

        // Local notification delivery is turned on before the descriptor write that asks the
        // device to send notifications; onCharacteristicChanged needs both.
        gatt.setCharacteristicNotification(bluetoothCharacteristic, true)

        // Update the enableValue for the descriptor.
        val enableValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE

        descriptor.value = enableValue

        // Update the descriptor to be written.
        Timber.d("enableDescriptor : Android Version -> ${Build.VERSION.SDK_INT}")
        // On API 24 the write is issued at once and then repeated until onDescriptorWrite disposes
        // the subscription. The wait before each repeat comes from nextRetryTimer: 5 s for the
        // first 19 repeats, then 10, 15 and finally 30 s.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // On Android 7.0 the descriptor write is repeated with a growing delay until it is cancelled.
            val retry =
                BuilderFlatMapper.just(Unit)
                    .repeatWhen { completions -> completions.flatMap { nextRetryTimer() } }
                    .doOnError { Timber.e(it) }
                    .observeOn(AppSchedulers.observeScheduler())
                    .subscribe {
                        Timber.d("write characteristic")
                        gatt.writeDescriptor(descriptor)
                    }
            accessCounter.add(retry)
            descriptorTimeout = retry
        } else {
            Timber.d("write characteristic")
            gatt.writeDescriptor(descriptor)
        }

        // True makes enableNextDescriptor stop looping and wait for onDescriptorWrite.
        return true
    }

    private fun requestCharacteristicRead(gatt: BluetoothGatt?, cUuid: UUID, sUuid: UUID): Boolean {
        if (gatt == null) {
            return false
        }
        val service = gatt.getService(sUuid) ?: return false
        val characteristic = service.getCharacteristic(cUuid)
        if (characteristic == null) {
            Timber.e("BluetoothGattService cannot find desired characteristic")
            return false
        }
        // This result decides whether readNextCharacteristic waits for onCharacteristicRead or
        // polls the next pair at once.
        return gatt.readCharacteristic(characteristic)
    }

    /**
     * Dispatches a characteristic that was read to its handler.
     */
    private fun handleCharacteristicRead(rxc: BluetoothGattCharacteristic) {
        // The handler chosen for each constant follows this table as written. For example, a
        // serialUuid value is stored as manufacturerName and a modelUuid value as firmwareVersion.
        when (rxc.uuid) {
            batteryUuid -> handleBatteryLevel(rxc)
            serialUuid -> handleManufacturerName(rxc)
            firmwareUuid -> handleModelNumber(rxc)
            modelUuid -> handleFirmwareVersion(rxc)
            manufacturerUuid -> handleSerialNumber(rxc)
            pnpUuid -> handlePnpId(rxc)
            else -> onOtherCharacteristicRead(rxc)
        }
    }

    /**
     * Called for a characteristic that was read and is not handled here.
     */
    abstract fun onOtherCharacteristicRead(characteristic: BluetoothGattCharacteristic)

    /**
     * Called for a changed characteristic other than the battery level.
     */
    abstract fun onOtherCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic)

    /**
     * Called shortly after the services have been discovered.
     */
    abstract fun onGattReady(gatt: BluetoothGatt?)

    /**
     * Receives the first byte of the battery characteristic as a float, or -1 when no value could
     * be read.
     */
    abstract fun onBatteryLevel(level: Float)

    abstract fun emitConnectionState(state: ConnectionState)

    private fun handleBatteryLevel(rxc: BluetoothGattCharacteristic?) {
        // FORMAT_UINT8 at offset 0 turns a first byte of 85 into 85.0. A null characteristic, a
        // null value or a thrown exception all give -1.0.
        val level = try {
            rxc?.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)?.toFloat()
        } catch (e: Exception) {
            null
        } ?: -1.0f
        Timber.d("Device id ${deviceInfo.id} has battery level $level%")
        onBatteryLevel(level)
    }

    private fun handleManufacturerName(rxc: BluetoothGattCharacteristic) {
        // An exception stores an empty string and still emits Connected; a null string skips both
        // the update and the emit. handleModelNumber and handleFirmwareVersion behave the same
        // way.
        val m = try {
            rxc.getStringValue(0)
        } catch (e: Exception) {
            ""
        }
        Timber.d("Device id ${deviceInfo.id} has manufacturer name $m")
        if (m != null) {
            deviceInfo = deviceInfo.copy(manufacturerName = m)

            emitConnectionState(ConnectionState.Connected(deviceInfo))
        }
    }

    private fun handleModelNumber(rxc: BluetoothGattCharacteristic) {
        val m = try {
            rxc.getStringValue(0)
        } catch (e: Exception) {
            ""
        }
        Timber.d("Device id ${deviceInfo.id} has model number $m")
        if (m != null) {
            deviceInfo = deviceInfo.copy(modelNumber = m)

            emitConnectionState(ConnectionState.Connected(deviceInfo))
        }
    }

    private fun handleFirmwareVersion(rxc: BluetoothGattCharacteristic) {
        val m = try {
            rxc.getStringValue(0)
        } catch (e: Exception) {
            ""
        }
        Timber.d("Device id ${deviceInfo.id} has firmware version $m")
        if (m != null) {
            deviceInfo = deviceInfo.copy(firmwareVersion = m)

            emitConnectionState(ConnectionState.Connected(deviceInfo))
        }
    }

    private fun handleSerialNumber(rxc: BluetoothGattCharacteristic) {
        val serial = try {
            rxc.getStringValue(0)?.trim('\u0000')
        } catch (e: Exception) {
            ""
        }
        Timber.d("Device id ${deviceInfo.id} has serial number $serial")

        serial?.let {
            deviceInfo = deviceInfo.copy(serialNumber = it)
            emitConnectionState(ConnectionState.Connected(deviceInfo))
        }
    }

    private fun handlePnpId(rxc: BluetoothGattCharacteristic) {
        try {
            // Reads one byte at offset 0, then three little-endian 16-bit values at offsets 1, 3
            // and 5, seven bytes in all. If the value is too short, getIntValue returns null and
            // the assignment to Int throws; the catch keeps the fields already copied.
            val vendorIdSource: Int = rxc.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
            deviceInfo = deviceInfo.copy(pnpVendorIdSource = vendorIdSource)

            val vendorId: Int = rxc.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 1)
            deviceInfo = deviceInfo.copy(pnpVendorId = vendorId)

            val productId: Int = rxc.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 3)
            deviceInfo = deviceInfo.copy(pnpProductId = productId)

            val productVersion: Int = rxc.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 5)
            deviceInfo = deviceInfo.copy(pnpProductVersion = productVersion)

            Timber.d("notifyPnpId(): updated PNP_ID data. $deviceInfo")
        } catch (e: Exception) {
            Timber.e(e, "notifyPnpId(): exception caught processing PNP_ID characteristic")
        }

        // Connected is emitted even when parsing failed, carrying whatever fields were set.
        emitConnectionState(ConnectionState.Connected(deviceInfo))
    }

    private fun resetBatteryLevel() = handleBatteryLevel(null)

    /**
     * Reads the next queued characteristic; once all are read, starts enabling descriptors.
     */
    private fun readNextCharacteristic(gatt: BluetoothGatt?) {
        // Skips pairs whose read cannot be started, so a missing characteristic doesn't stall the
        // chain. If the first two pairs' services are absent, both are polled and dropped, and the
        // third is requested in the same call.
        var registered = false
        while (!registered) {
            val item = writeQueue.poll() ?: break

            Timber.d("readNextCharacteristic(): reading ${item.second}")
            registered = requestCharacteristicRead(gatt, item.second, item.first)
        }

        // Reached only when writeQueue is empty and no read was started; this is where the
        // descriptor phase begins.
        if (!registered) {
            Timber.d("readNextCharacteristic(): all characteristics read.  enabling change descriptors.")
            enableNextDescriptor(gatt)
        }
    }

    /**
     * Functions like readNextCharacteristic(), but for notification descriptors.
     */
    private fun enableNextDescriptor(gatt: BluetoothGatt?) {
        // When readQueue is empty, the loop sets set to true and triggers nothing more, so the
        // chain ends.
        var set = false
        while (!set) {
            val item = readQueue.poll()
            if (item == null) {
                Timber.d("enableNextDescriptor(): all descriptors enabled.")
                set = true
                break
            }

            Timber.d("enableNextDescriptor(): enabling ${item.second}")
            set = enableDescriptor(gatt, item.second, item.first)
        }
    }

    /** Timer in seconds whose delay steps up through [intervals] every 20 calls. */
    private fun nextRetryTimer(): BuilderFlatMapper<Long> {
        // The counter is incremented before dividing. Calls 1–19 give index 0 (5 s), 20–39 give
        // index 1 (10 s), 40–59 give index 2 (15 s), and call 60 onward is clamped to the last
        // entry (30 s).
        intervalIndex++
        val index = intervalIndex / 20
        val arr = intervals

        val interval = when (index) {
            in 0..arr.lastIndex -> arr[index]
            else -> arr[arr.lastIndex]
        }

        // In enableDescriptor, repeatWhen waits for this timer before each repeated descriptor
        // write.
        return BuilderFlatMapper.timer(interval, TimeUnit.SECONDS)
    }

    // Device operations that subclasses may override; the base returns -2.
    open fun queryState(): Int = -2

    open fun setValue(value: Int): Int = -2

    open fun applySetting(setting: DeviceControl.Command.Setting): Int = -2

    open fun queryInfo(): Int = -2

    open fun sendCommand(command: String): Int = -2

    /**
     * Does nothing in the base class.
     */
    open fun stop() {
    }

    open fun sendText(text: String): Int = -2

    companion object {
        // Battery Service
        protected val batteryServiceUuid: UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        // Device Information Service
        val deviceInformationServiceUuid: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        /**
         * Retry delays in seconds, indexed by nextRetryTimer in steps of 20 calls.
         */
        private val intervals: LongArray = longArrayOf(5L, 10L, 15L, 30L)
        // Client Characteristic Configuration descriptor
        val descriptorUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        // Bluetooth Characteristics
        private val batteryUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") // Battery Level
        private val serialUuid = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb") // Manufacturer Name String
        private val firmwareUuid = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb") // Model Number String
        private val modelUuid = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb") // Firmware Revision String
        private val manufacturerUuid = UUID.fromString("00002A25-0000-1000-8000-00805f9b34fb") // Serial Number String
        private val pnpUuid = UUID.fromString("00002a50-0000-1000-8000-00805f9b34fb") // PnP ID
    }

    protected open fun queueCharacteristicReads() {
        // An override replaces this list of six reads; the battery notification entry is still
        // added by init.
        val service = deviceInformationServiceUuid

        writeQueue.add(service to serialUuid)

        writeQueue.add(service to firmwareUuid)
        writeQueue.add(service to modelUuid)
        writeQueue.add(service to manufacturerUuid)

        writeQueue.add(service to pnpUuid)

        writeQueue.add(batteryServiceUuid to batteryUuid)
    }

    /**
     * Returns true when both the characteristic read queue and the descriptor queue are empty.
     */
    protected fun areQueuesEmpty(): Boolean {
        // Both queues are consumed only by poll, so true means every pair has been taken off,
        // whether it succeeded or was skipped. It does not mean the last read or descriptor write
        // has completed.
        if (writeQueue.size != 0) {
            return false
        }

        return readQueue.size == 0
    }
}
