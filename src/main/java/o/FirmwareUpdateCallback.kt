/*
 * Uploads a firmware file to a companion device over Bluetooth LE, driving each step from the next
 * GATT callback. The chain runs connect, service discovery, an MTU request, enabling control-point
 * notifications and a first control-point command. After that, device responses on the control
 * point decide whether to set the window size, start sending data, check a CRC or request the next
 * window. Data goes out in 80-byte chunks, each written after the previous write completes, until
 * a window boundary triggers a data-end command. The shared fields firmware, transferOffset,
 * windowSize and chunkStart carry the transfer position between callbacks, and listeners receive
 * Progress or Error events.
 */
package o

import io.reactivex.Observable
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.calmevan.common.dto.CompanionDevice
import timber.log.Timber
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import kotlin.math.min

/**
 * Op code handed to ControlPointCommands both for the first control-point write and for every
 * window request that follows.
 */
private const val PACKET_RECEIPT_NOTIFICATION_REQUEST: Byte = 2

class FirmwareUpdateCallback(
    val device: CompanionDevice,
    val firmwareFile: File,
    val commands: ControlPointCommands = ControlPointCommands.create(),
    val parser: ResponseParser = ResponseParser.default()
) : BluetoothGattCallback() {

    /**
     * Stays null until the first ReadyForData response, when the whole file is read into memory.
     */
    private var firmware: ByteArray? = null
    /**
     * Start of the current window; it moves only after the device reports a CRC that matches the
     * local one.
     */
    private var transferOffset: Long = 0L
    /**
     * Bytes per window before a data-end command is sent; the 4096 default is replaced by the
     * interval the device reports.
     */
    private var windowSize: Int = 4096
    /**
     * Index of the next firmware byte to send, which is the end of the last chunk already queued.
     */
    private var chunkStart = 0

    /**
     * Bytes per write on the data characteristic.
     */
    private val chunkSize = 80
    /**
     * Atomic because GATT callbacks update it and the value is read back for the events.
     */
    private val progress = AtomicInteger(0)

    /**
     * Guarded by the lock on this callback, the same lock notifyListeners uses.
     */
    private val listeners = HashSet<TransferListener>()

    private val serviceUuid = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
    private val controlPointUuid = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50")
    private val dataUuid = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50")
    private val descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    fun addListener(listener: TransferListener) {
        synchronized(this) {
            this.listeners.add(listener)
        }
    }

    fun removeListener(listener: TransferListener) {
        synchronized(this) {
            this.listeners.remove(listener)
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        // A disconnect closes the client and reports an error; any other state than connected is
        // ignored without an event.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The client is closed on any disconnect, whether the transfer ended or failed, so it
            // cannot be reused afterwards.
            gatt?.close()
            notifyListeners(TransferEvent.Error(device, status))
            return
        }
        if (newState != BluetoothProfile.STATE_CONNECTED) return
        notifyListeners(TransferEvent.Progress(device, progress.incrementAndGet()))

        // The result arrives in onServicesDiscovered, the next link of the chain.
        gatt?.discoverServices()
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        if (gatt == null) return

        // A missing service or characteristic ends the chain silently, with no Error event.
        val service = gatt.getService(serviceUuid) ?: return
        val characteristic = service.getCharacteristic(controlPointUuid) ?: return

        Timber.d("onServicesDiscovered(): Creating initial transfer object.")

        notifyListeners(TransferEvent.Progress(device, progress.incrementAndGet()))

        // onMtuChanged goes on whatever MTU or status the device returns.
        gatt.requestMtu(517)
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        if (gatt == null) return

        val service = gatt.getService(serviceUuid) ?: return
        val characteristic = service.getCharacteristic(controlPointUuid) ?: return

        gatt.setCharacteristicNotification(characteristic, true)
        // Without the descriptor the chain stops here, after notifications are enabled only
        // locally.
        val descriptor = characteristic.getDescriptor(descriptorUuid) ?: return

        notifyListeners(TransferEvent.Progress(device, progress.incrementAndGet()))

        Timber.d("Enabling notifications for $controlPointUuid.")

        gatt.setCharacteristicNotification(characteristic, true)
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        // Completion arrives in onDescriptorWrite, which sends the first control-point command.
        gatt.writeDescriptor(descriptor)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        // Only the control-point descriptor moves the chain on; other descriptor writes are
        // ignored.
        when (descriptor?.characteristic?.uuid) {
            controlPointUuid -> {
                Timber.d("Notifications enabled for $controlPointUuid.")
                val characteristic = descriptor?.characteristic ?: return

                notifyListeners(TransferEvent.Progress(device, progress.incrementAndGet()))

                val command = commands.command(PACKET_RECEIPT_NOTIFICATION_REQUEST)

                Timber.d("Writing [${command.toHex()}] to  $controlPointUuid.")

                characteristic.value = command
                if (gatt != null) {
                    writeWithDelay(gatt, characteristic)
                }
            }
        }
    }

    /**
     * Device responses arrive as notifications on the control point; other characteristics are
     * ignored.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        when (characteristic?.uuid) {
            controlPointUuid -> handleControlPointResponse(gatt, characteristic)
        }
    }

    /**
     * Each completed data write queues the next chunk, so chunks go out one at a time, and the
     * write status is not checked.
     */
    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (characteristic?.uuid == dataUuid && gatt != null) {

            // A chunkStart on a window multiple or at the end of the file means the window is
            // fully sent.
            if (chunkStart % windowSize != 0 && chunkStart != firmware?.size) {

                if (characteristic != null && firmware != null) {
                    val windowEnd = windowSize + transferOffset
                    val chunkEnd = chunkStart + chunkSize

                    // The chunk is cut short so that it never crosses the window end. For example,
                    // with offset 0, window 4096 and chunkStart 4080, chunkEnd is 4160 and 4160 >
                    // 4096, so the chunk is 16 bytes and ends at 4096; the next callback then
                    // takes the data-end branch.
                    val chunk = if (chunkEnd - transferOffset > windowSize.toLong()) (windowEnd - chunkStart).toInt() else chunkSize
                    val end = min(chunkStart + chunk, firmware!!.size)

                    characteristic.value = firmware!!.copyOfRange(chunkStart, end)

                    // Write the next chunk after a short delay.
                    Observable
                        .just(Pair(gatt, characteristic))
                        .delay(9, TimeUnit.MILLISECONDS)
                        .observeOn(isTransitionGroup.ProtoBufTypeBuilder())
                        .subscribe { (g, c) -> g.writeCharacteristic(c) }

                    // Set before the delayed write runs, so the next callback sees the new
                    // position.
                    chunkStart = end
                }
            } else {

                val service = gatt.getService(serviceUuid) ?: return
                val characteristic = service.getCharacteristic(controlPointUuid) ?: return
                // The device's reply to this command comes back through onCharacteristicChanged.
                characteristic.value = commands.dataEndCommand()
                writeWithDelay(gatt, characteristic)
            }
        }
    }

    private fun notifyListeners(event: TransferEvent) {
        // Listeners run on a copy taken under the lock, so onEvent may add or remove listeners.
        val snapshot = synchronized(this) { listeners.toList() }
        snapshot.forEach { it.onEvent(event) }
    }

    /**
     * Waits 9 ms and writes on the scheduler from isTransitionGroup.ProtoBufTypeBuilder(). The
     * subscription is not kept, so a write that is already queued cannot be cancelled.
     */
    private fun writeWithDelay(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        Observable
            .just(Pair(gatt, characteristic))
            .delay(9, TimeUnit.MILLISECONDS)
            .observeOn(isTransitionGroup.ProtoBufTypeBuilder())
            .subscribe { (g, c) -> g.writeCharacteristic(c) }
    }

    private fun handleControlPointResponse(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        if (gatt == null) {
            Timber.e("processControlPointCharacteristicChange(): BluetoothGatt object is null.")
            notifyListeners(TransferEvent.Error(device, -7))
            return
        }

        if (characteristic == null) {
            Timber.e("processControlPointCharacteristicChange(): BluetoothCharacteristic object is null.")
            Timber.e("processControlPointCharacteristicChange(): BluetoothGatt object is null.")
            notifyListeners(TransferEvent.Error(device, -7))
            return
        }

        // Throws IllegalArgumentException if the notification carries no value.
        val bytes = requireNotNull(characteristic.value)
        Timber.d("processControlPointCharacteristicChange(): received [${bytes.toHex()}] for ${characteristic.uuid}.")

        when (val response = parser.parse(bytes)) {
            is ControlPointResponse.PacketReceiptRequest -> {
                notifyListeners(TransferEvent.Progress(device, progress.incrementAndGet()))

                // Sets the window size that onCharacteristicWrite and the checksum branch use for
                // boundaries.
                windowSize = response.interval.toInt()

                val command = commands.commandWithArg(PACKET_RECEIPT_NOTIFICATION_REQUEST, windowSize)

                Timber.d("processControlPointCharacteristicChange(): sending Packet Receipt Notification command: [${command.toHex()}]")

                characteristic.value = command
                writeWithDelay(gatt, characteristic)
            }

            is ControlPointResponse.ReadyForData -> {
                // The file is read only on the first window; later ReadyForData responses reuse
                // the loaded bytes.
                if (transferOffset == 0L) {
                    notifyListeners(TransferEvent.Progress(device, progress.incrementAndGet()))
                    firmware = firmwareFile.readBytes()
                }

                val service = gatt.getService(serviceUuid) ?: return
                val nextCharacteristic = service.getCharacteristic(dataUuid) ?: return
                val fw = firmware ?: return

                Timber.d("processControlPointCharacteristicChange(): sending firmware packet from offset: $transferOffset.")
                // Sends the first chunk of the window. For example, with offset 4096 and a
                // 5000-byte file, endChunk is min(4176, 5000) = 4176.
                val endChunk = min((transferOffset + chunkSize).toInt(), fw.size)
                // From here onCharacteristicWrite carries on with the rest of the window.
                chunkStart = endChunk
                nextCharacteristic.value = fw.copyOfRange(transferOffset.toInt(), endChunk)

                writeWithDelay(gatt, nextCharacteristic)
            }

            is ControlPointResponse.ChecksumResponse -> {
                val fw = firmware ?: return
                // The CRC covers everything from byte 0 to the window end, not just this window.
                // For example, with offset 0, window 4096 and a 5000-byte file, bytes 0 to 4095
                // are hashed.
                val windowEnd = min(fw.size, (transferOffset + windowSize).toInt())
                val subByteArray = fw.copyOfRange(0, windowEnd)
                val crc = CRC32()
                crc.update(subByteArray, 0, subByteArray.size)

                if (crc.value == response.crc) {
                    transferOffset = response.nextOffset
                    Timber.d("processControlPointCharacteristicChange(): checksum validated. setting offset: $transferOffset")
                    // The byte array returned by ControlPointCommands.dispatch is the next
                    // control-point command.
                    characteristic.value = ControlPointCommands.dispatch(
                        arrayOf<Any?>(commands), -1617099877, 1617099877, System.identityHashCode(commands)
                    ) as ByteArray?
                    writeWithDelay(gatt, characteristic)
                } else {
                    Timber.e("processControlPointCharacteristicChange(): checksum mismatch.  FW update failed.")
                    notifyListeners(TransferEvent.Error(device, -4))
                    // On a mismatch the transfer stops with Error -4, and the connection is
                    // dropped and closed.
                    gatt.disconnect()
                    gatt.close()
                }
            }

            is ControlPointResponse.TransferStatus -> {
                val fw = firmware ?: return

                // Requests another window while bytes remain and finishes when the offset reaches
                // the file size.
                if (transferOffset < fw.size) {
                    val percent = transferOffset.toFloat() / fw.size.toFloat()
                    // Maps the data phase onto 6 to 100 percent. For example, offset 2500 of 5000
                    // gives 0.5 × 94 + 6 = 53.
                    progress.set((percent * 94).toInt() + 6)

                    notifyListeners(TransferEvent.Progress(device, progress.get()))

                    // The next window covers at most the bytes still left to send.
                    val bytesToReceive = min(windowSize.toLong(), fw.size - transferOffset)
                    // For example, with a 5000-byte file, offset 4096 and window 4096, the final
                    // window requests 904 bytes.
                    val command = commands.commandWithArg(PACKET_RECEIPT_NOTIFICATION_REQUEST, bytesToReceive.toInt())

                    characteristic.value = command
                    writeWithDelay(gatt, characteristic)
                } else {
                    Timber.d("processControlPointCharacteristicChange(): transfer complete.")
                    progress.set(100)
                    notifyListeners(TransferEvent.Progress(device, progress.get()))
                    gatt.disconnect()
                    gatt.close()
                }
            }

            else -> Timber.w("processControlPointCharacteristicChange(): unknown response op code.")
        }
    }

    /**
     * Formats bytes as two-digit lowercase hex joined by dashes; for example, 0x02 and 0x1f give
     * "02-1f".
     */
    private fun ByteArray.toHex() = joinToString(separator = "-") { "%02x".format(it) }
}
