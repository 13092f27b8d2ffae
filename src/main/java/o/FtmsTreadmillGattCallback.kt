/*
 * Reads live data from an FTMS treadmill over Bluetooth LE and turns each treadmill data
 * notification into a MachineData record, which it emits to resultSink(). The FTMS service and
 * treadmill data characteristic pair goes to BaseGattCallback in both of its queues. Incoming
 * values are filtered in onCharacteristicValue, parsed in a fixed order by handleCharacteristic,
 * and tagged Primary, Secondary or Tertiary from the live connection state and isPrimary().
 * Connection events are posted to eventBus(). onDisconnect sends one last event and then tears
 * down the inherited gatt object. At construction, a missing BLUETOOTH_CONNECT permission is only
 * logged.
 */
package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import com.calmevan.common.dto.CompanionDevice
import timber.log.Timber
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Handles the Bluetooth LE interactions with an FTMS treadmill.
 *
 * @param deviceInfo the companion device this callback is connected to
 */
class FtmsTreadmillGattCallback(
    deviceInfo: CompanionDevice,
    frequency: NotificationFrequency,
    onConnectionStateChanged: ConnectionStateListener,
    private val context: Context,
) : BaseGattCallback(
    deviceInfo,
    frequency,
    onConnectionStateChanged,
    ConcurrentLinkedQueue(
        arrayListOf(FtmsUuids.serviceUuid() to FtmsUuids.treadmillDataUuid())
    ),
    ConcurrentLinkedQueue(
        arrayListOf(FtmsUuids.serviceUuid() to FtmsUuids.treadmillDataUuid())
    )
) {
    /**
     * Clock taken from the TimeProvider singleton; its reading stamps each MachineData record in
     * handleCharacteristic.
     */
    private val currentTime: TimeProvider = TimeProvider.Companion.getInstance()

    /**
     * Runs after the base constructor and the field initializers above, so context is already set.
     * A missing permission only logs an error and construction continues.
     */
    init {
        checkBluetoothPermission()
    }

    /**
     * Posts a [ConnectionEvent.Disconnected] event, or a [ConnectionEvent.Closed] event when
     * reading the remote RSSI can't be started, and then closes the Bluetooth connection.
     */
    override fun onDisconnect(reason: String?) {
        // A local copy of the inherited gatt lets the null check smart-cast it, and all the
        // teardown calls below act on that one instance.
        val gatt = gatt
        if (gatt == null) {
            Timber.e("Cannot clean up BluetoothGatt because there is no active gatt connection")
            return
        }

        // The return value of readRemoteRssi picks the event: true (the read was started) posts
        // Disconnected, and false posts Closed. The cleanup below runs either way.
        if (gatt.readRemoteRssi()) {
            Timber.d("Emitting disconnect state for FTMS treadmill id ${deviceInfo.id}")
            onEvent(ConnectionEvent.Disconnected(deviceInfo, reason))
        } else {
            onEvent(ConnectionEvent.Closed(deviceInfo, reason))
        }

        Timber.d("Cleaning up BluetoothGatt")
        // Cleanup order: clear the session registry, abort any pending reliable write, then
        // disconnect before close, because close releases the gatt handle.
        GattSessionRegistry.Companion.getInstance().clear()
        gatt.abortReliableWrite()
        gatt.disconnect()
        gatt.close()
    }

    /**
     * Emits a [ConnectionEvent] to the [eventBus].
     */
    override fun onEvent(event: ConnectionEvent) {
        eventBus().post(event)
    }

    /**
     * Handles a timeout of BluetoothGatt#discoverServices() by reporting a custom status
     * through onConnectionStateChange.
     */
    override fun onServicesReady(gatt: BluetoothGatt?) {
        // Passes the timeout back through onConnectionStateChange as a disconnected state, so it
        // goes through the same handling as any other state change.
        Timber.e("onConnectionStateChange(): discoverServices has timed out. reporting custom discover service timeout status.")
        // -111 is the custom status for a service discovery timeout
        onConnectionStateChange(gatt, -111, BluetoothProfile.STATE_DISCONNECTED)
    }

    /**
     * Handles characteristic change.
     */
    override fun onCharacteristicValue(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        // The checks run in order: null gatt, null characteristic, then UUID. Only a non-null
        // treadmill data characteristic reaches handleCharacteristic, and the earlier null
        // branches smart-cast both arguments for that call.
        when {
            gatt == null ->
                Timber.e("BluetoothGatt is null when receiving a characteristic change for device id %s", deviceInfo.id)
            characteristic == null ->
                Timber.e(
                    "BluetoothGattCharacteristic is null when receiving a characteristic change for device id %s",
                    deviceInfo.id
                )
            characteristic.uuid != FtmsUuids.treadmillDataUuid() ->
                Timber.d("handleOnCharacteristicChanged(): ${characteristic.uuid} ignored.")
            else ->
                handleCharacteristic(gatt, characteristic)
        }
    }

    /**
     * Left empty on purpose: unknown characteristics produce no log and no output.
     */
    override fun onUnknownCharacteristic(characteristic: BluetoothGattCharacteristic) {
        // ignore
    }

    private fun handleCharacteristic(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // The connection state is read on each notification, so the same payload can be emitted as
        // a different MachineData subtype as the link changes.
        val connectionState = GattUtils.getConnectionState(gatt, context)
        val data = characteristic.value

        // Values are read one after another from the parser in this order: speed, gradient, heart
        // rate, total distance. Changing the order would shift every field that follows. Only
        // gradient falls back to 0 when absent; speed and heart rate stay null, and totalDistance
        // keeps whatever readInt returns.
        val accessor = ValueParser.parse(data)
        val time = currentTime.currentTime()
        val speed = accessor.readShort()?.toInt()
        val gradient = accessor.readUShort()?.toInt() ?: 0
        val heartbeat = accessor.readUByte()?.toInt()
        val totalDistance = accessor.readInt()

        when (connectionState) {
            BluetoothProfile.STATE_CONNECTED -> {
                // While connected, isPrimary() chooses between Primary and Secondary. While
                // disconnecting or disconnected the record is always Secondary, and any other
                // state, such as connecting, gives Tertiary.
                val result = if (isPrimary()) {
                    MachineData.Primary(
                        info = deviceInfo,
                        time = time,
                        unixTimestamp = gradient,
                        speed = speed,
                        totalDistance = totalDistance,
                        heartRate = heartbeat
                    )
                } else {
                    MachineData.Secondary(
                        info = deviceInfo,
                        time = time,
                        unixTimestamp = gradient,
                        speed = speed,
                        totalDistance = totalDistance,
                        heartRate = heartbeat
                    )
                }
                resultSink().emit(result)
            }
            BluetoothProfile.STATE_DISCONNECTING, BluetoothProfile.STATE_DISCONNECTED ->
                resultSink().emit(
                    MachineData.Secondary(
                        info = deviceInfo,
                        time = time,
                        unixTimestamp = gradient,
                        speed = speed,
                        totalDistance = totalDistance,
                        heartRate = heartbeat
                    )
                )
            else ->
                resultSink().emit(
                    MachineData.Tertiary(
                        info = deviceInfo,
                        time = time,
                        unixTimestamp = gradient,
                        speed = speed,
                        totalDistance = totalDistance,
                        heartRate = heartbeat
                    )
                )
        }
    }

    /**
     * RSSI readings are ignored; onDisconnect uses only the boolean returned by readRemoteRssi.
     */
    override fun onRssiChanged(rssi: Float) { /* no-op */ }

    private fun checkBluetoothPermission() {
        if (onRequestSuccess.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            Timber.e("BLUETOOTH_CONNECT permission is not granted. Client will see undefined behavior.")
        }
    }
}
