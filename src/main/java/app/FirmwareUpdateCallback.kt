package app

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
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import kotlin.math.min
import o.checkUnsupportedType
import o.getBooleanBuilder
import timber.log.Timber

class FirmwareUpdateCallback(
        val device: CompanionDevice,
        val file: File,
        val storage: FirmwareCommandBuilder = FirmwareCommandBuilder.Factory.create(),
        val name: ControlPointResponseParser = ControlPointResponseParser.Factory.create()
) : BluetoothGattCallback() {

    private val serviceUuid = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
    private val characteristicUuid = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50")
    private val controlPointUuid = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50")
    private val descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * This set is guarded by this. A listener that is added twice is held once.
     */
    private val callbacks = HashSet<FirmwareUpdateListener>()

    private val counter = AtomicInteger(0)

    fun addCallback(listener: FirmwareUpdateListener) {
        synchronized(this) {
            callbacks.add(listener)
        }
    }

    fun removeCallback(listener: FirmwareUpdateListener) {
        synchronized(this) {
            callbacks.remove(listener)
        }
    }

    // The number of bytes used for each firmware chunk.
    private val sliceSize: Int = 80
    // The number of bytes between Packet Receipt Notification acknowledgements.
    private var packetReceiptNotification: Int = 0x1000

    // The bytes read from the firmware file.
    private var firmwareBytes: ByteArray? = null
    // The internal offset used during the file transfer.
    private var offset: Long = 0
    // Tracks the number of bytes sent by the app.
    private var bytesSent: Int = 0

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) = run {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            dispatch(FirmwareUpdateEvent.Progress(device, counter.incrementAndGet()))
            gatt?.discoverServices()
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            gatt?.close()
            dispatch(FirmwareUpdateEvent.Failed(device, status))
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        gatt ?: return
        gatt.getService(serviceUuid)?.let {
            val characteristic = it.getCharacteristic(characteristicUuid)?: return@let
            Timber.d("onServicesDiscovered(): Creating initial transfer object.")

            dispatch(FirmwareUpdateEvent.Progress(device, counter.incrementAndGet()))
            // 517 is the largest MTU Android lets an app request. Notifications are enabled only
            // after the exchange finishes, in onMtuChanged.
            gatt.requestMtu(517)
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        gatt ?: return
        gatt.getService(serviceUuid)?.let {
            val characteristic = it.getCharacteristic(characteristicUuid)?: return
            gatt.setCharacteristicNotification(characteristic, true)
            val descriptor = characteristic.getDescriptor(descriptorUuid) ?: return

            dispatch(FirmwareUpdateEvent.Progress(device, counter.incrementAndGet()))
            Timber.d("Enabling notifications for $characteristicUuid.")
            gatt.setCharacteristicNotification(characteristic, true)
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            // Writing ENABLE_NOTIFICATION_VALUE to this descriptor makes the device send
            // notifications; setCharacteristicNotification only enables local delivery.
            gatt.writeDescriptor(descriptor)
        }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        // Only the descriptor write for characteristicUuid starts the exchange, and the first
        // command, infoRequest(2), goes to that same characteristic.
        if (descriptor?.characteristic?.uuid != characteristicUuid) {
            return
        }

        Timber.d("Notifications enabled for $characteristicUuid.")
        val characteristic = descriptor?.characteristic ?: return

        dispatch(FirmwareUpdateEvent.Progress(device, counter.incrementAndGet()))
        val bytes = storage.infoRequest(2)
        Timber.d("Writing [${bytes.hex()}] to  $characteristicUuid.")
        characteristic.value = bytes
        gatt?.let { writeCharacteristic(it, characteristic) }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) = run {
       // Only notifications from characteristicUuid drive the update; those from other
       // characteristics are ignored.
       if (characteristic?.uuid == characteristicUuid) {
           onControlPointChanged(gatt, characteristic)
       }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        // Only data-chunk writes to controlPointUuid advance the transfer. Command writes to
        // characteristicUuid end here without effect.
        if (characteristic?.uuid == controlPointUuid && gatt != null) {
            // This local copy makes the tests below read a single value of the field.
            val bytesSent = bytesSent
            // A block ends when bytesSent reaches a multiple of packetReceiptNotification or the
            // end of the file. The device is then asked for its checksum instead of being sent
            // more data. With a 4096-byte block and 80-byte slices, the 52nd slice is cut to 16
            // bytes so the block ends exactly at 4096.
            if ((bytesSent % packetReceiptNotification == 0) || ((firmwareBytes != null) && (bytesSent == firmwareBytes?.size))) {
                gatt.getService(serviceUuid)?.let { service ->
                    val ch = service.getCharacteristic(characteristicUuid) ?: return
                    ch.value = storage.checksumRequest()
                    writeCharacteristic(gatt, ch)
                }

                return
            }
            if (characteristic == null) {
                return
            }

            firmwareBytes?.let {
                // Sends at most sliceSize bytes and never goes past the end of
                // the current packetReceiptNotification block.
                val remainingInPacket = min(
                        sliceSize.toLong(),
                        offset + packetReceiptNotification - bytesSent)
                // The end of the chunk, capped at the end of the file.
                val maxLength = min(
                        it.size.toLong(),
                        bytesSent + remainingInPacket)

                characteristic.value = it.copyOfRange(bytesSent, maxLength.toInt())
                getBooleanBuilder
                        .just(gatt to characteristic)
                        .delay(9, TimeUnit.MILLISECONDS)
                        .observeOn(checkUnsupportedType.values())
                        .subscribe(ChunkCharacteristicWriter)
                // This is advanced as soon as the chunk is scheduled, so the write callback for
                // this chunk continues from the new position.
                this.bytesSent = maxLength.toInt()
            }

            return
        }
    }

    /**
     * Command writes go out 9 ms after being scheduled rather than inside the callback. The
     * characteristic value must be set before this call.
     */
    private fun writeCharacteristic(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        getBooleanBuilder
                .just(gatt to characteristic)
                .delay(9, TimeUnit.MILLISECONDS)
                .observeOn(checkUnsupportedType.values())
                .subscribe(DelayedCharacteristicWriter)
    }


    /**
     * Listeners run on a copy taken under the lock on this, so onEvent may call addCallback or
     * removeCallback.
     */
    private fun dispatch(event: FirmwareUpdateEvent) {
        val snapshot = synchronized(this) { callbacks.toList() }
        snapshot.forEach {
            it.onEvent(event)
        }
    }

    // Little helper for formatting bytes to "ab-cd-ef-12" form.
    private fun ByteArray.hex(): String = joinToString(separator = "-", transform = ByteToHex)

    private fun onControlPointChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        if (gatt == null) {
            Timber.e("processControlPointCharacteristicChange(): BluetoothGatt object is null.")
            dispatch(FirmwareUpdateEvent.Failed(device, -7))
            return
        }
        if (characteristic == null) {
            Timber.e("processControlPointCharacteristicChange(): BluetoothCharacteristic object is null.")
            Timber.e("processControlPointCharacteristicChange(): BluetoothGatt object is null.")
            dispatch(FirmwareUpdateEvent.Failed(device, -7))
            return
        }
        val response = characteristic.value
        Timber.d("processControlPointCharacteristicChange(): received [${response.hex()}] for ${characteristic.uuid}.")

        // Uses the parsed output of the control point to determine
        // where in the update process we are.
        val chunk = name.parse(response)
        when (chunk) {
            is ControlPointResponse.SizeInfo -> {
                // The device's value replaces the 0x1000 default. It sets both where each block of
                // slices ends and how far the checksum reaches.
                dispatch(FirmwareUpdateEvent.Progress(device, counter.incrementAndGet()))
                // Gets the number of bytes between Packet Receipt Notifications.
                packetReceiptNotification = chunk.size().toInt()
                // Packages a command to be sent to the accessory.
                val bytes = storage.receiptNotificationCommand(
                        2,
                        packetReceiptNotification)

                Timber.d("processControlPointCharacteristicChange(): sending Packet Receipt Notification command: [${bytes.hex()}]")

                characteristic.value = bytes
                writeCharacteristic(gatt, characteristic)
            }

            is ControlPointResponse.ReadyForData -> {
                // This indicates that the accessory is ready to receive
                // the firmware data.
                if (offset == 0L) {
                    // The file is read only when starting from offset 0. A later ReadyForData
                    // reuses the bytes already held.
                    dispatch(FirmwareUpdateEvent.Progress(device, counter.incrementAndGet()))
                    // Reads the raw firmware bytes from the file.
                    firmwareBytes = file.readBytes()
                }

                // Gets the default service from the bluetooth device
                // and gets the control point from the service.

                gatt.getService(serviceUuid)?.let { service ->
                    val ch = service.getCharacteristic(controlPointUuid) ?: return
                    // Starts the firmware file transfer.
                    firmwareBytes?.let {
                        // The first chunk spans offset to offset + sliceSize, capped at the file
                        // size. bytesSent is set before the write so onCharacteristicWrite
                        // continues after it.
                        Timber.d("processControlPointCharacteristicChange(): sending firmware packet from offset: $offset.")

                        // Calculates the final byte offset for the current step.
                        val finalByteOffset = min((offset + sliceSize).toInt(), it.size)
                        // Updates the the bytes sent for the current step.
                        bytesSent = finalByteOffset
                        // Sets the value for the characteristic.
                        ch.value = it.copyOfRange(offset.toInt(), finalByteOffset)


                        writeCharacteristic(gatt, ch)
                    }
                }
            }

            is ControlPointResponse.Checksum -> {
                // Validates the checksum reported by the accessory against the CRC32 of
                // the firmware bytes up to offset + packetReceiptNotification. If the offset
                // is out of range, the end of the buffer is used.

                val fileData = firmwareBytes?: return
                // Gets the data from the start of the file up to offset + packetReceiptNotification.

                val bytes = fileData.copyOfRange(
                        0,
                        min(fileData.size, (offset + packetReceiptNotification).toInt()))

                // Reads the raw data into a checksum generator
                val reference = CRC32()
                // The CRC covers the whole prefix from byte 0, not only the last block. With a
                // 10000-byte file, offset 8192 and a 4096 block, it checks bytes 0 to 9999.
                reference.update(bytes, 0, bytes.size)

                // Checks the calculated checksum against what the hardware generated.
                if (reference.value == chunk.crc()) {
                    // Sets the internal offset to the updated value in the hardware.
                    offset = chunk.offset()
                    // The offset comes from the device, so the next block starts wherever the
                    // device reports it has received data up to.
                    Timber.d("processControlPointCharacteristicChange(): checksum validated. setting offset: $offset")
                    characteristic.value = this.storage.confirmCommand()

                    writeCharacteristic(gatt, characteristic)
                } else {
                    // The checksums do not match so we notify the main app
                    // that the firmware update has failed.
                    Timber.e("processControlPointCharacteristicChange(): checksum mismatch.  FW update failed.")
                    // The transfer stops here. Nothing further is written after a mismatch.
                    dispatch(FirmwareUpdateEvent.Failed(device, -4))
                    gatt.disconnect()
                    gatt.close()
                }
            }

            is ControlPointResponse.Confirmed -> {
                // While the offset is below the file size the transfer continues
                // with the next block, otherwise it is complete.
                val fileData = firmwareBytes ?: return
                if (offset < fileData.size) {
                    // Calculates the progress percent-complete.
                    val normalizedProgress: Float = offset.toFloat() / fileData.size
                    // The six setup steps each add one to counter, so the data transfer maps onto
                    // 6..100. Offset 5000 of 10000 gives 6 + 94 * 0.5 = 53.
                    counter.set((94 * normalizedProgress).toInt() + 6)
                    val cnt = counter.get()
                    dispatch(FirmwareUpdateEvent.Progress(device, cnt))
                    // Calculates the next target endpoint for the accessory.
                    val bytesLeftInPacket = min(packetReceiptNotification.toLong(),
                            fileData.size - offset)
                    // Sends the accessory the instruction to reply after the new Packet Receipt Notification.
                    characteristic.value = this.storage.receiptNotificationCommand(2, bytesLeftInPacket.toInt())
                    // The last block is shorter. With 10000 bytes, offset 8192 and a 4096 block,
                    // the device is told to report after 1808 bytes.
                    writeCharacteristic(gatt, characteristic)
                } else {
                    // Sets the progress notification to the completed value,
                    // notifies the main app that the update has finished
                    // and closes the connection.
                    Timber.d("processControlPointCharacteristicChange(): transfer complete.")
                    counter.set(100)

                    val cnt = counter.get()
                    dispatch(FirmwareUpdateEvent.Progress(device, cnt))

                    // Closes the GATT connection to the peripheral.
                    gatt.disconnect()
                    // close after disconnect releases the client, so no further callbacks reach
                    // this object.
                    gatt.close()
                }
            }

            else -> {
                Timber.w("processControlPointCharacteristicChange(): unknown response op code.")
            }
        }
    }
}
