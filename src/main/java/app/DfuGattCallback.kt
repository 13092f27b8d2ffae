/*
 * Drives a single-object firmware transfer over BLE as a chain of GATT callbacks, where each step
 * starts when the callback of the step before it fires. Connecting starts service discovery, and
 * discovery leads to an MTU request. The MTU reply turns on control-point notifications, and the
 * descriptor-write reply sends the first control-point command. After that, each control-point
 * notification is parsed and answered with the next command, and the completed packet write
 * triggers the checksum request. Each step reports a fixed progress percentage or an error code to
 * the registered listeners, and every GATT write runs after a 10 ms delay on a scheduler rather
 * than inside the callback.
 */
package app

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.calmevan.common.dto.CompanionDevice
import java.io.File
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32
import kotlin.io.readBytes
import o.isTransitionGroup
import timber.log.Timber
import io.reactivex.Observable

/**
 * There is no step counter: the next step depends only on which callback fires and, for
 * notifications, on the parsed response type, so a repeated response repeats its step.
 */
class DfuGattCallback
constructor(
    @JvmField val device: CompanionDevice,
    @JvmField val file: File,
    @JvmField val commandFactory: DfuCommandFactory = DfuCommandFactory.createDefault(),
    @JvmField val responseParser: DfuResponseParser = DfuResponseParser.createDefault()
) : BluetoothGattCallback() {
    // Every lookup starts from this service; if the device lacks it or its control point, the
    // chain stops silently at that step.
    private val serviceUuid = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
    private val controlPointUuid = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50")
    private val packetUuid = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50")
    private val dfuSecondaryUuid = UUID.fromString("5e5f428f-42ef-428b-aa09-955d99b3780e")
    private val dfuPrimaryUuid = UUID.fromString("5e5f2ca1-42ef-428b-aa09-955d99b3780e")
    // Standard client characteristic configuration descriptor, written to switch on control-point
    // notifications on the device side.
    private val cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    // Guarded by this object's monitor, which addListener, removeListener and notifyListeners
    // share; because it is a set, adding the same listener twice keeps one entry.
    private val listeners = HashSet<DfuListener>()

    @Synchronized
    fun addListener(listener: DfuListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: DfuListener) {
        listeners.remove(listener)
    }

    // Only the connected state is handled, and status is not examined; a disconnect produces no
    // event here.
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            notifyListeners(DfuEvent.Progress(device, 10))
            gatt?.discoverServices()
        }
    }

    // Continues only when the control point exists; the granted MTU is ignored later, so the chain
    // proceeds whatever size the device accepts.
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        gatt?.getService(serviceUuid)?.getCharacteristic(controlPointUuid)?.let {
            Timber.d("Requesting MTU.")
            notifyListeners(DfuEvent.Progress(device, 20))
            gatt.requestMtu(517)
        }
    }

    // Turns on local notification delivery, then writes the enable value to the descriptor; the
    // chain continues in onDescriptorWrite, not here.
    @SuppressLint("CheckResult")
    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        gatt?.getService(serviceUuid)?.let {
            it.getCharacteristic(controlPointUuid)?.also { characteristic ->
                gatt.setCharacteristicNotification(characteristic, true)
                characteristic.getDescriptor(cccdUuid)?.also { descriptor ->
                    notifyListeners(DfuEvent.Progress(device, 30))
                    Timber.d("Enabling notifications for $controlPointUuid.")
                    gatt.setCharacteristicNotification(characteristic, true)
                    // The value is staged on the descriptor object here and sent only when the
                    // delayed writeDescriptor runs.
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    // Write the descriptor after a short delay on the scheduler
                    Observable.just(gatt to descriptor)
                        .delay(10, TimeUnit.MILLISECONDS)
                        .observeOn(isTransitionGroup.ProtoBufTypeBuilder())
                        .subscribe { pair -> pair.first.writeDescriptor(pair.second) }
                }
            }
        }
    }

    // Sends the select command with argument 1; the device's reply arrives as a control-point
    // notification handled by processControlPointCharacteristicChange.
    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        if (descriptor?.characteristic?.uuid == controlPointUuid) {
            Timber.d("Notifications enabled for $controlPointUuid.")
            descriptor?.characteristic?.also {
                val changeFwType = commandFactory.buildSelectCommand(1)
                notifyListeners(DfuEvent.Progress(device, 40))
                Timber.d("Writing [${changeFwType.hexString()}] to  $controlPointUuid.")
                it.value = changeFwType
                if (gatt != null) {
                    writeCharacteristicAsync(gatt, it)
                }
            }
        }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic?.uuid == controlPointUuid) {
            processControlPointCharacteristicChange(gatt, characteristic)
        }
    }

    // Only packet writes are handled: when the file write finishes, a checksum request goes to the
    // control point. Control-point write completions are ignored, because their replies come back
    // as notifications.
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        if (characteristic?.uuid == packetUuid) {
            gatt?.let { bluetoothGatt ->
                bluetoothGatt.getService(serviceUuid)?.also {
                    it.getCharacteristic(controlPointUuid)?.let {
                        notifyListeners(DfuEvent.Progress(device, 80))
                        it.value = commandFactory.buildChecksumCommand()
                        writeCharacteristicAsync(bluetoothGatt, it)
                    }
                }
            }
        }
    }

    // Maps each parsed reply to the next command: Select to a receipt-notification setting of 0,
    // that reply to Create Object of type 1 sized to the file, Create Object to sending the file,
    // Checksum to Execute when the CRCs match, and Execute to 100 percent.
    private fun processControlPointCharacteristicChange(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        if (gatt != null) {
            if (characteristic != null) {
                // Throws NullPointerException if the notification carries no value.
                val value = characteristic.value!!
                Timber.d("processControlPointCharacteristicChange(): received [${value.hexString()}] for ${characteristic.uuid}.")
                val response = responseParser.parse(value)
                when (response) {
                    is DfuResponse.SelectResponse -> {
                        notifyListeners(DfuEvent.Progress(device, 50))
                        val bs = commandFactory.buildPacketReceiptNotificationCommand(0.toShort())
                        Timber.d("processControlPointCharacteristicChange(): sending Packet Receipt Notification command: [${bs.hexString()}]")
                        characteristic.value = bs
                        writeCharacteristicAsync(gatt, characteristic)
                    }
                    is DfuResponse.PacketReceiptNotificationResponse -> {
                        notifyListeners(DfuEvent.Progress(device, 60))
                        // toInt keeps only the low 32 bits of the length, so the size is exact
                        // only below Int.MAX_VALUE; for example, a 300-byte file announces 300.
                        val i2 = file.length().toInt()
                        val bs = commandFactory.buildCreateObjectCommand(1.toByte(), i2)
                        Timber.d("processControlPointCharacteristicChange(): sending Create Object: [${bs.hexString()}]")
                        characteristic.value = bs
                        writeCharacteristicAsync(gatt, characteristic)
                    }
                    is DfuResponse.CreateObjectResponse -> {
                        Timber.d("processControlPointCharacteristicChange(): transferring init file.")
                        // The whole file goes out as one write on the packet characteristic; no
                        // chunking happens here.
                        val bs = file.readBytes()
                        gatt.getService(serviceUuid)
                            ?.getCharacteristic(packetUuid)
                            ?.also {
                                notifyListeners(DfuEvent.Progress(device, 70))
                                Timber.d("processControlPointCharacteristicChange(): sending [${bs.hexString()}] to ${it.uuid}.")
                                it.value = bs
                                writeCharacteristicAsync(gatt, it)
                            }
                    }
                    is DfuResponse.ChecksumResponse -> {
                        // The file is read again, so the local CRC32 matches the sent bytes only
                        // if the file did not change between the two reads.
                        val bs = file.readBytes()
                        val packetCharacteristic =
                            gatt.getService(serviceUuid)
                                ?.getCharacteristic(packetUuid)
                                ?: return
                        packetCharacteristic.value = bs
                        val crc = CRC32()
                        crc.update(bs, 0, bs.size)
                        // crc.value is the unsigned 32-bit CRC in 0..4294967295, e.g. 0xCBF43926
                        // for the ASCII bytes 123456789; response.crc must hold the same number.
                        if (crc.value != response.crc) {
                            Timber.e("processControlPointCharacteristicChange(): checksum mismatch.  FW update failed.")
                            // A mismatch ends the chain: nothing more is written, so no later
                            // callback continues the transfer.
                            notifyListeners(DfuEvent.Error(device, -4))
                        } else {
                            notifyListeners(DfuEvent.Progress(device, 90))
                            Timber.d("processControlPointCharacteristicChange(): checksum validated.")
                            characteristic.value = commandFactory.buildExecuteCommand()
                            writeCharacteristicAsync(gatt, characteristic)
                        }
                    }
                    is DfuResponse.ExecuteResponse -> {
                        notifyListeners(DfuEvent.Progress(device, 100))
                        Timber.d("processControlPointCharacteristicChange(): init complete.")
                    }
                    else -> {
                        // Unrecognised replies are only logged; the transfer then waits with no
                        // further write.
                        Timber.w("processControlPointCharacteristicChange(): unknown response op code.")
                    }
                }
                return
            }
            Timber.e("processControlPointCharacteristicChange(): BluetoothCharacteristic object is null.")
        }
        // Reached whenever the early return above is not taken, and reports error -7 to listeners.
        Timber.e("processControlPointCharacteristicChange(): BluetoothGatt object is null.")
        notifyListeners(DfuEvent.Error(device, -7))
    }

    // Defers the write by 10 ms onto the scheduler from isTransitionGroup.ProtoBufTypeBuilder(),
    // and the subscription is not kept, so it cannot be cancelled. The bytes sent are whatever
    // value the characteristic holds when the write runs, so that value must not be replaced
    // within the delay. The result of writeCharacteristic is discarded.
    @SuppressLint("CheckResult")
    private fun writeCharacteristicAsync(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        Observable.just(gatt to characteristic)
            .delay(10, TimeUnit.MILLISECONDS)
            .observeOn(isTransitionGroup.ProtoBufTypeBuilder())
            .subscribe { pair -> pair.first.writeCharacteristic(pair.second) }
    }

    // Listeners run on the calling GATT thread while the lock is held; a listener must not add or
    // remove listeners from onEvent, since the set is being iterated.
    private fun notifyListeners(event: DfuEvent) {
        synchronized(this) {
            listeners.forEach {
                it.onEvent(event)
            }
        }
    }

    // Formats each byte as two lowercase hex digits joined by dashes, e.g. bytes 0x06 and 0xFF
    // give 06-ff.
    private fun ByteArray.hexString(): String {
        return joinToString(separator = "-", prefix = "", postfix = "") {
            "%02x".format(it)
        }
    }
}
