/*
 * Turns Bluetooth cycling speed and cadence notifications into speed values and device state
 * events. onCharacteristicChanged passes only the measurement characteristic on.
 * handleCharacteristic then moves the last sample into previous, parses a new one, derives speed
 * from the pair, and emits a DeviceStateUpdate chosen by the connection state. The samples and
 * speed persist across notifications, and a Reset connection event clears only speed. cleanUp
 * emits a final connection state, then tears the gatt connection down.
 */
package app

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import com.calmevan.common.dto.CompanionDevice
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import o.translationZBy
import timber.log.Timber

/**
 * Gatt Parser for device sending a cycling speed service
 */
internal class CyclingSpeedCadenceParser(
    device: CompanionDevice,
    handler: GattHandler,
    eventSink: EventSink,
    private val context: Context,
) : BasePostprocessor(
    device,
    handler,
    eventSink,
    serviceCharacteristics = ConcurrentLinkedQueue(arrayListOf(serviceUuid to characteristicUuid)),
    descriptors = ConcurrentLinkedQueue(arrayListOf(serviceUuid to characteristicUuid)),
) {
    /**
     * The two most recent parsed samples. calculateSpeed needs both, so the first notification
     * yields a null speed.
     */
    private var current: Sample? = null
    private var previous: Sample? = null
    private val clock = Clock.instance

    init {
        val permissionStatus = translationZBy.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT")
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            Timber.e("BLUETOOTH_CONNECT permission is not granted. Client will see undefined behavior.")
        }
    }

    /**
     * The last computed speed, sent with every DeviceStateUpdate. It stays null until two samples
     * give a usable time difference.
     */
    private var speed: Double? = null

    override fun cleanUp() {
        val gatt = this.gatt
        if (gatt == null) {
            Timber.e("Cannot clean up BluetoothGatt because there is no active gatt connection")
            return
        }

        // A true result from readRemoteRssi selects Disconnected; otherwise Idle is emitted before
        // teardown.
        if (gatt.readRemoteRssi()) {
            Timber.d("Emitting disconnect state for BLE device id ${device.id}")
            onConnectionState(ConnectionStateEvent.Disconnected(device = device))
        } else {
            onConnectionState(ConnectionStateEvent.Idle(device = device))
        }
        Timber.d("Cleaning up BluetoothGatt")
        PendingRequests.instance.clear()
        gatt.abortReliableWrite()
        gatt.disconnect()
        gatt.close()
    }

    override fun onConnectionState(event: ConnectionStateEvent) {
        if (event is ConnectionStateEvent.Reset) {
            // Only speed is dropped here. The stored samples remain.
            speed = null
        }
        connectionStateSink.emit(event)
    }

    override fun onReset() {
    }

    override fun onServicesTimeout(gatt: BluetoothGatt) {
        Timber.e("onConnectionStateChange(): discoverServices has timed out. reporting custom discover service timeout status.")
        // Routes the timeout through the ordinary connection state callback as a disconnect.
        onConnectionStateChange(gatt, -111, BluetoothProfile.STATE_DISCONNECTED)
    }

    override fun onRssiChanged(value: Float) {

    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        if (gatt == null) {
            Timber.e("BluetoothGatt is null when receiving a characteristic change for device id %s", device.id)
            return
        }
        if (characteristic == null) {
            Timber.e("BluetoothGattCharacteristic is null when receiving a characteristic change for device id %s", device.id)
            return
        }
        when (characteristic.uuid) {
            characteristicUuid -> handleCharacteristic(gatt, characteristic)
            else -> Timber.d("handleOnCharacteristicChanged(): ${characteristic.uuid} ignored.")
        }
    }

    private fun handleCharacteristic(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        val state = ConnectionStateResolver.resolve(gatt, context)
        // previous must be shifted before parsing, because parseSample compares the new crank data
        // with it.
        previous = current
        current = parseSample(characteristic)
        speed = calculateSpeed()
        val timestamp = clock.timestamp()
        val event = when (state) {
            BluetoothProfile.STATE_DISCONNECTED -> DeviceStateUpdate.Disconnected(device, timestamp, speed)
            BluetoothProfile.STATE_CONNECTED -> {
                // In the connected state, Connected is sent only when shouldReportConnected allows
                // it; otherwise Disconnected is reported.
                if (shouldReportConnected()) {
                    DeviceStateUpdate.Connected(device, timestamp, speed)
                } else {
                    DeviceStateUpdate.Disconnected(device, timestamp, speed)
                }
            }
            BluetoothProfile.STATE_DISCONNECTING -> DeviceStateUpdate.Disconnected(device, timestamp, speed)
            else -> DeviceStateUpdate.Error(device, timestamp, speed)
        }
        eventSink.emit(event)
    }

    private fun parseSample(characteristic: BluetoothGattCharacteristic): Sample {
        // The flags byte sits at offset 0. With bit 0 set, a uint32 wheel count at 1 and a uint16
        // wheel time at 5 follow, and seek moves to 7. Crank data starts at seek, so flags 3 reads
        // crank at 7 and 9, while flags 2 reads it at 1 and 3. Absent fields stay 0.
        val flags: Int = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
        var seek = 1
        var wheelEventTime = 0
        var wheelRevs = 0
        // bit 0: wheel revolution data present
        if (hasFlag(1, flags)) {
            wheelRevs = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, 1)
            wheelEventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 5)
            seek += 6
        }
        var crankEventTime = 0
        var crankRevs = 0
        // bit 1: crank revolution data present
        if (hasFlag(2, flags)) {
            crankRevs = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, seek)
            crankEventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, seek + 2)
        }
        val previous = previous
        // keep the previous sample's time while the crank data has not changed
        val timestampMillis = if (previous != null &&
            previous.crankRevs() == crankRevs &&
            previous.crankEventTime() == crankEventTime
        ) {
            // Reusing the old timestamp pins it to when the crank data last changed, which is the
            // moment the 3-second check in calculateSpeed measures from.
            previous.timestampMillis()
        } else {
            System.currentTimeMillis()
        }
        return Sample(wheelRevs, wheelEventTime, crankRevs, crankEventTime, timestampMillis)
    }

    private fun calculateSpeed(): Double? {
        val from = previous ?: return null
        val to = current ?: return null
        // The time difference between the two samples; a negative value yields null.
        val dist = to.timeSeconds() - from.timeSeconds()
        if (dist < 0) return null
        if (dist == 0.0) {
            // if the revolutions number stays the same **for more than 3 seconds** report zero speed
            return if (System.currentTimeMillis() - to.timestampMillis() > 3_000) 0.0 else null
        }
        // Example: revolutions going from 100 to 110 over a difference of 5.0 give 10 / 5.0 * 60 =
        // 120.0.
        return (to.revolutions() - from.revolutions()) / dist * 60.0
    }

    override fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic) {

    }

    /**
     * Kotlin's infix and binds tighter than !=, so this tests (flag and flags) != 0. For example,
     * flag 2 with flags 3 gives 2, which is true.
     */
    private fun hasFlag(flag: Int, flags: Int) = flag and flags != 0

    companion object {
        /**
         * The standard Cycling Speed and Cadence service and measurement characteristic,
         * registered as the only pair for both characteristics and descriptors.
         */
        private val serviceUuid = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb")
        private val characteristicUuid = UUID.fromString("00002A5B-0000-1000-8000-00805f9b34fb")
    }
}
