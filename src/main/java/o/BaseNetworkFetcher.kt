/*
 * Handles GATT traffic for one companion device on top of RoundPostprocessor, which receives two
 * queues of UUID pairs: one holding only the docking pair and one holding three pairs. Reads and
 * change notifications are routed by characteristic UUID. The DFU value rewrites the device's
 * partition and posts DeviceChanged, the IR value is stored in descriptorValue, and the docking
 * value is decoded into two booleans sent through notificationsProxy. The end of all reads is
 * relayed to each entry of readQueue.
 */
package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Partition
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.Pair
import timber.log.Timber

/**
 * Bluetooth LE GATT callback for a [CompanionDevice]: subscribes to and reads the device's
 * custom characteristics (DFU customValue, IR customValue and docking charging value).
 */
class BaseNetworkFetcher(
    device: CompanionDevice,
    scope: GattScope,
    notificationsProxy: NotificationsProxy
) : RoundPostprocessor(
    device,
    scope,
    notificationsProxy,
    ConcurrentLinkedQueue(
        arrayListOf(
            Pair(
                UUID5E,
                UUID2D
            )
        )
    ),
    ConcurrentLinkedQueue(
        arrayListOf(
            Pair(UUIDFE, UUID8EC9),
            Pair(UUID5C, UUID5C8425),
            Pair(UUID5E, UUID2D)
        )
    )
) {

    /**
     * Starts at 1 and is overwritten by each IR notification unless the device is filtered out; a
     * failed read keeps the previous value.
     */
    private var descriptorValue: Int = 1

    override fun writeIntentWith(event: DeviceEvent) {
        eventSink.post(event)
    }

    /**
     * Active or Inactive is chosen from isActive at the moment of sending.
     */
    override fun notifyValue(value: Float) {
        notificationsProxy.send(
            if (isActive) {
                ValueEvent.Active(device, value)
            } else {
                ValueEvent.Inactive(device, value)
            }
        )
    }

    private fun notifyDfuCustomValue(characteristic: BluetoothGattCharacteristic) {
        try {
            val dfuCustomValue: Int? =
                characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
            // Only a customValue of 4 means partition B; no value or any other value means partition A.
            val onNewDevice = device.copy(
                dfuState = when (dfuCustomValue) {
                    4 -> Partition.PARTITION_B
                    else -> Partition.PARTITION_A
                }
            )

            // On a parse exception this step is skipped and the device keeps its old partition.
            updateDevice(onNewDevice)
            Timber.d("notifyDFUCustomValue(): updated DFU customValue data. $device")
        } catch (exception: Exception) {
            Timber.e(
                exception,
                "notifyDFUCustomValue(): exception caught processing DFU customValue characteristic"
            )
        }
        // Runs after the try block, so DeviceChanged is posted even when parsing failed, carrying
        // whatever device is current.
        writeIntentWith(DeviceEvent.DeviceChanged(device))
    }

    override fun notifyOfAllCharacteristicsReadListener(gatt: BluetoothGatt?) {
        // Iteration over readQueue happens while holding the writeQueue lock.
        synchronized(writeQueue) {
            readQueue.forEach {
                it.onAllCharacteristicsRead()
            }
        }
    }

    private fun handleDockingCharging(characteristic: BluetoothGattCharacteristic) {
        // A read exception becomes -1, and a null result also becomes -1 below, so both decode to
        // two false flags.
        val flag = try {
            characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
        } catch (e: Exception) {
            -1
        }

        Timber.d("Device id ${device.id} has docking charging value $flag")
        notifyDockingValue(flag ?: -1)
    }

    private fun notifyDockingValue(
        flag: Int
    ) {
        // Integer division and remainder: 16 gives true/false, 17 gives true/true, 1 gives
        // false/true, 32 gives false/false, and -1 gives 0 and -1, so false/false.
        val bit0 = flag / 16 == 1
        val bit4 = flag % 16 == 1

        notificationsProxy.sendFlags(FlagsCallback(bit0, bit4))
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        // Only the docking characteristic is handled on read; a null characteristic fails the
        // safe-call comparison and is ignored.
        if (characteristic?.uuid == UUID2D) {
            handleDockingCharging(characteristic)
        }
    }

    /**
     * Dispatches a changed [BluetoothGattCharacteristic] to the handler for its UUID.
     * Characteristics with other UUIDs are ignored.
     */
    public override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
        when (characteristic.uuid) {
            UUID8EC9 -> notifyDfuCustomValue(characteristic)
            UUID5C8425 -> notifyRemoteSwitched(characteristic)
            UUID2D -> handleDockingCharging(characteristic)
        }
    }

    private fun notifyRemoteSwitched(characteristic: BluetoothGattCharacteristic) {
        // Devices matched by DeviceFilters.shouldSkipRemote leave descriptorValue untouched.
        if (DeviceFilters.shouldSkipRemote(device)) return
        try {
            descriptorValue =
                characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
        } catch (exception: Exception) {
            Timber.e(
                exception,
                "notifyRemotecSwitched(): exception caught processing IR customValue characteristic"
            )
        }
    }

    companion object {
        private val TAG = "RCGattCallback"
        /**
         * These UUIDs are compared by equality with characteristic.uuid in the handlers and paired
         * into the constructor queues.
         */
        private val UUIDFE = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
        private val UUID8EC9 = UUID.fromString("8ec92002-f315-4f60-9fb8-838830daea50")
        private val UUID5C = UUID.fromString("5c84ac9b-ba77-67a4-aa4c-e68949a165f0")
        private val UUID5CAD7F = UUID.fromString("5c84ad7f-ba77-67a4-aa4c-e68949a165f0")
        private val UUID5C9FDD = UUID.fromString("5c849fdd-ba77-67a4-aa4c-e68949a165f0")
        private val UUID5C8425 = UUID.fromString("5c84258f-ba77-67a4-aa4c-e68949a165f0")
        private val UUID5E: UUID = UUID.fromString("5e5f428f-42ef-428b-aa09-955d99b3780e")
        private val UUID2D = UUID.fromString("00002d00-0000-1000-8000-00805f9b34fb")
    }
}
