/*
 * Decides whether a companion device can take a firmware transfer by reading a one-byte
 * TransferState over GATT and reporting an EligibilityResult to registered listeners. Control
 * follows the GATT callbacks: a connected state starts service discovery, discovery starts one
 * characteristic read plus a 500 ms timeout task, and the read result or the timeout produces the
 * report. A missing characteristic, an empty value or a timeout each report Eligible. The listener
 * set is shared with the companion's dispatchRemoval and is touched only under lock.
 */
package app

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import java.lang.reflect.InvocationTargetException
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * device goes into every EligibilityResult sent, and firmwareInfo is passed unchanged to each
 * listener beside that result.
 */
class GattTransferStateCallback(
    @JvmField val device: CompanionDevice,
    @JvmField val firmwareInfo: RaltabexFirmwareInfo
) : BluetoothGattCallback() {

    // Service holding the TransferState characteristics
    private val serviceUuid: UUID = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
    // Characteristics that may carry the TransferState, tried in order
    private val characteristicUuids: List<UUID> = listOf(
        UUID.fromString("8ec91002-f315-4f60-9fb8-838830daea50"),
        UUID.fromString("8ec92002-f315-4f60-9fb8-838830daea50")
    )

    /**
     * Guarded by lock. Listeners are called on a copy while the lock is held, so a listener may add
     * or remove listeners from inside onEligibilityResult.
     */
    private val listeners = HashSet<EligibilityListener>()
    /**
     * One monitor for the listener set; dispatchRemoval locks the same object from the companion,
     * so adding, removing and notifying never overlap.
     */
    private val lock = Any()
    /**
     * Holds the pending read-timeout task; onCharacteristicRead clears it on both its value path
     * and its fallback path before reporting.
     */
    private val disposables: TaskGroup =
        TaskGroup()

    fun addListener(listener: EligibilityListener) {
        synchronized(lock) {
            listeners.add(listener)
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Removal is routed through the companion's dispatchRemoval with this and the listener packed
     * in an array; that method casts them back and removes the listener under lock.
     */
    fun removeListener(listener: EligibilityListener) {
        dispatchRemoval(arrayOf(this, listener), 1173639713, -1173639713, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int)
    }

    /**
     * Only a change to STATE_CONNECTED acts, and status is not checked, so a failed or dropped
     * connection produces no report at all.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt?.discoverServices()
        }
    }

    /**
     * The service is looked up again for each UUID and the first UUID with a characteristic wins,
     * so at most one read and one timeout task start per discovery. A null gatt returns without
     * notifying anyone.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        if (gatt != null) {
            for (uuid in characteristicUuids) {
                val service = gatt.getService(serviceUuid)
                val characteristic = service?.getCharacteristic(uuid)
                if (characteristic != null) {
                    Timber.d("Requesting TransferState.")
                    // Falls back to eligible if the read does not complete within 500 ms
                    val disposable = Delays.after(500L, TimeUnit.MILLISECONDS)
                        .runOn(TaskSchedulers.callbackScheduler())
                        .start(ReadTimeoutAction(this))
                    disposables.add(disposable)
                    // The timeout task is already in disposables when the read is issued, so even
                    // a read that completes at once has a task to clear.
                    gatt.readCharacteristic(characteristic)
                    return
                }
            }
            Timber.e("onCharacteristicRead(): TransferState characteristic not found, defaulting to eligible")
            notifyListeners(EligibilityResult.Eligible(device))
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        // The result comes from looking both characteristics up again on gatt and taking the first
        // with a non-empty value, not from the characteristic and status arguments.
        if (gatt != null) {
            for (uuid in characteristicUuids) {
                val service = gatt.getService(serviceUuid)
                val ch = service?.getCharacteristic(uuid)
                if (ch != null && ch.value != null && ch.value.isNotEmpty()) {
                    disposables.clear()
                    // Reads byte 0 as unsigned 0..255: a first byte of 0x01 gives Ineligible with
                    // code -101, while 0x00 or 0x02 gives Eligible.
                    val value = ch.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                    Timber.d("Current TransferState: $value")
                    if (value != null && value == 1) {
                        notifyListeners(EligibilityResult.Ineligible(device, -101))
                    } else {
                        notifyListeners(EligibilityResult.Eligible(device))
                    }
                    return
                }
            }
            // Reached when neither characteristic holds a value, for example after a failed read;
            // the result is still Eligible.
            disposables.clear()
            Timber.e("onCharacteristicRead(): error evaluating TransferState, defaulting to eligible")
            notifyListeners(EligibilityResult.Eligible(device))
        }
    }

    private fun notifyListeners(result: EligibilityResult) {
        synchronized(lock) {
            // Each listener runs with lock held, so a slow listener also holds up addListener and
            // removal on other threads until it returns.
            listeners.toList().forEach { it.onEligibilityResult(result, firmwareInfo) }
        }
    }

    /**
     * Reached through the companion's handleReadTimeout; reports Eligible just as a missing
     * characteristic does.
     */
    private fun timeoutReport() {
        Timber.e("onCharacteristicRead(): TransferState characteristic read timed out, defaulting to eligible")
        notifyListeners(EligibilityResult.Eligible(device))
    }

    companion object {
        @JvmStatic
        fun dispatchRemoval(args: Array<Any?>, code: Int, inverseCode: Int, identity: Int): Any? {
            val callback = args[0] as GattTransferStateCallback
            val listener = args[1] as EligibilityListener
            synchronized(callback.lock) {
                callback.listeners.remove(listener)
            }
            return null
        }

        @JvmStatic
        fun handleReadTimeout(callback: GattTransferStateCallback) {
            callback.timeoutReport()
        }
    }
}
