/*
 * Handles GATT callbacks for one companion device, routing characteristic values by UUID to
 * handlers for docking/charging, the DFU partition and a remote switch reading. Docking values
 * become a DockingState published through the command sender. The DFU value yields a copy of the
 * device with its partition set, after which an Updated event goes out through the event
 * dispatcher. Outgoing float values are wrapped as scaled or plain commands depending on
 * useScaledCommand.
 */
package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Partition
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import timber.log.Timber

/**
 * The first queue holds only the docking pair; the second holds the DFU, remote switch and docking
 * pairs. How each queue is consumed is up to GattCallbackBase.
 */
class RcGattCallback(
    device: CompanionDevice,
    dispatcher: EventDispatcher,
    commandSender: CommandSender
) : GattCallbackBase(
    device,
    dispatcher,
    commandSender,
    ConcurrentLinkedQueue(
        arrayListOf(
            dockingServiceUuid to dockingUuid
        )
    ),
    ConcurrentLinkedQueue(
        arrayListOf(
            serviceUuid to dfuUuid,
            remoteSwitchServiceUuid to remoteSwitchUuid,
            dockingServiceUuid to dockingUuid
        )
    )
) {

    /**
     * Replaced by each successful remote switch read; keeps its prior value when the read throws.
     */
    private var remoteSwitchValue: Int = 1

    override fun onDeviceEvent(event: DeviceEvent) {
        eventDispatcher().dispatch(event)
    }

    override fun sendValue(value: Float) {
        commandSender().send(if (useScaledCommand()) {
            DeviceCommand.Scaled(
                device(),
                value
            )
        } else {
            DeviceCommand.Plain(
                device(),
                value
            )
        })
    }

    /**
     * Each exit's onTimeout runs while holding the shared lock, so the list is walked under that
     * lock.
     */
    override fun onServicesReady(gatt: BluetoothGatt?) {
        synchronized(lock()){
            exits().forEach {
                it.onTimeout()
            }
        }
    }

    override fun onCharacteristicValue(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        // Only the docking characteristic is handled here; any other UUID is ignored.
        if (characteristic != null && characteristic.uuid == dockingUuid) {
            handleDockingCharging(characteristic)
        }
    }

    override fun onUnknownCharacteristic(characteristic: BluetoothGattCharacteristic) {
        // UUIDs matching none of the three branches fall through with no action.
        when (characteristic.uuid) {
            dfuUuid -> {
                handleDfuCustomValue(characteristic)
            }
            remoteSwitchUuid -> {
                handleRemoteSwitch(characteristic)
            }
            dockingUuid -> {
                handleDockingCharging(characteristic)
            }
        }
    }

    private fun handleDockingCharging(characteristic: BluetoothGattCharacteristic) {
        // A throwing read yields -1, and a null result is mapped to -1 below, so applyDockingValue
        // always gets an Int.
        val intVal = try {
            characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
        } catch (e: Exception) {
            -1
        }

        Timber.d("Device id ${device().id} has docking charging value $intVal")
        applyDockingValue(intVal ?: -1)
    }

    // High nibble flags touching, low nibble flags charging.
    private fun applyDockingValue(docking: Int) {
        // Example: 17 gives 1 and 1, so touching and charging; 16 gives 1 and 0; -1 gives 0 and
        // -1, so both flags are false.
        val isTouching = docking / 16
        val isCharging = docking % 16
        val dockingState = DockingState(
            isTouching == 1,
            isCharging == 1
        )
        commandSender().publishDockingState(dockingState)
    }

    private fun handleDfuCustomValue(characteristic: BluetoothGattCharacteristic) {
        var partition: Partition? = null
        var e: Exception? = null
        try {
            val intVal = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
            // Only a value of 4 selects partition B; any other value, including null, selects A.
            partition = if (intVal != null && intVal == 4) {
                Partition.PARTITION_B
            } else {
                Partition.PARTITION_A
            }
        } catch (ex: Exception) {
            e = ex
        }
        // The device copy is published only when the read succeeded.
        if (partition != null && e == null) {
            try {
                val newDevice = device().copy(partition = partition)
                publish(newDevice)
                Timber.d("notifyDFUCustomValue(): updated DFU customValue data. ${device()}")
            } catch (ex: Exception) {
                e = ex
            }

        }
        e?.let { Timber.e(it, "notifyDFUCustomValue(): exception caught processing DFU customValue characteristic") }
        // Sent whether or not the read or the publish failed.
        onDeviceEvent(DeviceEvent.Updated(device()))
    }


    private fun handleRemoteSwitch(characteristic: BluetoothGattCharacteristic) {
        // Excluded devices keep their current remote switch value.
        if (DeviceFilter.isExcluded(device())) {
            return
        }
        var e: Exception? = null
        try {
            remoteSwitchValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
        } catch (exception: Exception) {
            e = exception
        }
        e?.let { Timber.e(it, "notifyRemotecSwitched(): exception caught processing IR customValue characteristic") }
    }

    companion object {
        private val serviceUuid = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
        private val dfuUuid = UUID.fromString("8ec92002-f315-4f60-9fb8-838830daea50")

        private val remoteSwitchServiceUuid = UUID.fromString("5c84ac9b-ba77-67a4-aa4c-e68949a165f0")
        private val extraUuid = UUID.fromString("5c84ad7f-ba77-67a4-aa4c-e68949a165f0")
        private val extraUuid2 = UUID.fromString("5c849fdd-ba77-67a4-aa4c-e68949a165f0")
        private val remoteSwitchUuid = UUID.fromString("5c84258f-ba77-67a4-aa4c-e68949a165f0")

        private val dockingServiceUuid: UUID = UUID.fromString("5e5f428f-42ef-428b-aa09-955d99b3780e")
        private val dockingUuid = UUID.fromString("00002d00-0000-1000-8000-00805f9b34fb")

        private const val LOG_TAG = "RCGattCallback"
    }
}
