/*
 * Turns notifications from one BLE characteristic into speed measurements for a companion device.
 * Each notification is parsed by buildSample into a SignalSample, and processCharacteristic shifts
 * the last sample into previousSample before storing the new one. computeSpeed compares the two
 * samples, and the result is published as a Measurement whose kind depends on the current
 * connection state. Connection events go through dispatchEvent, which clears the cached speed on
 * Reset, and onDisconnect tears down the BluetoothGatt.
 */
package o

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import com.calmevan.common.dto.CompanionDevice
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import timber.log.Timber

class GattHandler(
    device: CompanionDevice,
    options: ConnectionOptions,
    policy: ReconnectPolicy,
    private val context: Context
) : BaseGattCallback(
    device,
    options,
    policy,
    ConcurrentLinkedQueue(
        listOf(serviceUuid to characteristicUuid)
    ),
    ConcurrentLinkedQueue(
        listOf(serviceUuid to characteristicUuid)
    )
) {

    companion object {
        private val serviceUuid = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb")
        private val characteristicUuid = UUID.fromString("00002A5B-0000-1000-8000-00805f9b34fb")

        /**
         * Reads a flags byte at offset 0, then optional fields in order, with cursor tracking the
         * next offset. For example, flags 0x03 reads a UINT32 at 1, a UINT16 at 5, and UINT16s at
         * 7 and 9. With flags 0x00 every field stays 0.
         */
        private fun buildSample(handler: GattHandler, characteristic: BluetoothGattCharacteristic): SignalSample {
            val flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)!!

            var cursor = 1
            var keyATime = 0
            val keyA = if (handler.hasFlag(0x01, flags)) {
                val raw: Int = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, cursor)
                keyATime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, cursor + 4)
                // The 0x01 block is 6 bytes: a 4-byte value followed by a 2-byte value. Advancing
                // past it keeps the 0x02 fields at the right offsets.
                cursor += 6
                raw
            } else 0

            var timeByte = 0
            var payload = 0
            if (handler.hasFlag(0x02, flags)) {
                timeByte = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, cursor)
                cursor += 2
                payload = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, cursor)
            }

            // An unchanged reading keeps the timestamp of the previous sample
            val previous = handler.previousSample
            val elapsed = if (previous != null && previous.keyA() == timeByte && previous.keyB() == payload) {
                previous.timestamp
            } else System.currentTimeMillis()

            return SignalSample(keyA, keyATime, timeByte, payload, elapsed)
        }
    }

    /**
     * latestSample and previousSample rotate on every notification, so computeSpeed always
     * compares the two most recent readings.
     */
    private var latestSample: SignalSample? = null
    private var previousSample: SignalSample? = null
    /**
     * Recomputed on every notification, and set to null when a Reset event passes through
     * dispatchEvent.
     */
    private var cachedSpeed: Double? = null
    /**
     * Measurements are stamped from this clock, not from the sample timestamp.
     */
    private val timeSource = ClockSource.instance()

    init {
        checkBluetoothPermission()
    }

    override fun dispatchEvent(event: GattEvent) {
        // Both branches publish the same event; Reset only adds the side effect of dropping the
        // cached speed.
        val evToSend = if (event is GattEvent.Reset) {
            cachedSpeed = null
            event
        } else {
            event
        }
        eventBus().publish(evToSend)
    }

    override fun onServicesReady(gatt: BluetoothGatt) {
        // Whenever this callback runs, it reports a disconnection through onConnectionStateChange
        // instead of continuing setup.
        Timber.e("onConnectionStateChange(): discoverServices has timed out. reporting custom discover service timeout status.")
        // -111 is the custom status for a discover services timeout
        onConnectionStateChange(gatt, -111, BluetoothProfile.STATE_DISCONNECTED)
    }

    override fun onDisconnect(reason: String) {
        gatt?.let { g ->
            if (g.readRemoteRssi()) {
                Timber.d("Emitting disconnect state for BLE device id ${device().id}")
                dispatchEvent(GattEvent.Disconnected(device(), reason))
            } else {
                dispatchEvent(GattEvent.Error(device(), "readRemoteRssi failed"))
            }

            Timber.d("Cleaning up BluetoothGatt")
            RxObservableLambda.instance().cleanup()
            // Teardown order is abort any reliable write, disconnect, then close. Once close runs,
            // this gatt object is finished.
            g.abortReliableWrite()
            g.disconnect()
            g.close()
        } ?: Timber.e("Cannot clean up BluetoothGatt because there is no active gatt connection")
    }

    override fun onCharacteristicValue(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        gatt?.let {
            characteristic?.let { char ->
                when (char.uuid) {
                    // Only the characteristic from the companion object is processed; any other
                    // UUID is just logged.
                    characteristicUuid -> processCharacteristic(it, char)
                    else -> Timber.d("handleOnCharacteristicChanged(): ${char.uuid} ignored.")
                }
            } ?: Timber.e("BluetoothGattCharacteristic is null when receiving a characteristic change for device id %s", device().id)
        } ?: Timber.e("BluetoothGatt is null when receiving a characteristic change for device id %s", device().id)
    }

    private fun processCharacteristic(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        val connectionState = getConnectionState(gatt, context)
        // This assignment must come before buildSample, or computeSpeed would compare the new
        // sample with itself.
        previousSample = latestSample
        latestSample = buildSample(this, characteristic)
        cachedSpeed = computeSpeed()

        // CONNECTED gives Fast or Standard depending on useFastPath(). DISCONNECTING and
        // DISCONNECTED give Standard, and any other state gives Slow.
        val measurement = when (connectionState) {
            BluetoothAdapter.STATE_CONNECTED ->
                if (useFastPath()) {
                    Measurement.Fast(device(), timeSource.currentMillis(), cachedSpeed)
                } else Measurement.Standard(device(), timeSource.currentMillis(), cachedSpeed)

            BluetoothAdapter.STATE_DISCONNECTING ->
                Measurement.Standard(device(), timeSource.currentMillis(), cachedSpeed)

            BluetoothAdapter.STATE_DISCONNECTED ->
                Measurement.Standard(device(), timeSource.currentMillis(), cachedSpeed)

            else -> Measurement.Slow(device(), timeSource.currentMillis(), cachedSpeed)
        }
        measurementBus().publish(measurement)
    }

    /**
     * These three overrides do nothing, so unknown characteristics, start and float values never
     * produce events.
     */
    override fun onUnknownCharacteristic(characteristic: BluetoothGattCharacteristic) = Unit

    override fun onStart() = Unit

    override fun onFloatValue(value: Float) = Unit

    private fun readSample(characteristic: BluetoothGattCharacteristic): SignalSample =
        buildSample(this, characteristic)

    private fun computeSpeed(): Double? {
        val prev = previousSample ?: return null
        val current = latestSample ?: return null

        val deltaPos = current.position - prev.position
        return when {
            // A backwards position change gives no speed instead of a negative one.
            deltaPos < 0 -> null
            deltaPos == 0.0 -> {
                // An unchanged reading keeps its old timestamp. After more than 3000 ms without
                // change, the speed becomes 0.0; before that it is null.
                if (System.currentTimeMillis() - current.timestamp > 3000) 0.0 else null
            }
            else -> {
                val deltaKey = current.revolutions - prev.revolutions
                (deltaKey / deltaPos) * 60.0
            }
        }
    }

    /**
     * For example, mask 0x03 with flag 0x02 gives 0x02, so the result is true.
     */
    private fun hasFlag(flag: Int, mask: Int): Boolean = (mask and flag) != 0

    private fun checkBluetoothPermission() {
        if (onRequestSuccess.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
            != PackageManager.PERMISSION_GRANTED) {
            // A missing permission is only logged; construction still completes.
            Timber.e("BLUETOOTH_CONNECT permission is not granted. Client will see undefined behavior.")
        }
    }
}
