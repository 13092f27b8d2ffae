package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import timber.log.Timber
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * A [BluetoothGattCallback] which reads the TransferState characteristic of a connected device
 * and reports the resulting eligibility to its listeners.
 */
class TransferStateCallback(
        @JvmField val device: CompanionDevice,
        @JvmField val firmwareInfo: RaltabexFirmwareInfo
) : BluetoothGattCallback() {

    /**
     * Service UUID containing the characteristics of interest
     */
    private val serviceUuid: UUID = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")

    /**
     * Characteristic UUIDs of candidates.
     * One of these is defined by the firmware, so each is tried in turn
     */
    private val characteristicUuids = listOf(
            UUID.fromString("8ec91002-f315-4f60-9fb8-838830daea50"),
            UUID.fromString("8ec92002-f315-4f60-9fb8-838830daea50")
    )

    /**
     * Listeners, guarded by [lock]
     */
    private val listeners = HashSet<TransferStateListener>()

    /**
     * Simple object to sync on
     */
    private val lock = Any()

    private val disposables = DisposableBag()

    /**
     * Adds the passed listener to be notified of TransferState changes
     */
    fun addListener(listener: TransferStateListener) {
        synchronized(lock) {
            listeners.add(listener)
        }
    }

    /**
     * Removes the passed listener
     */
    fun removeListener(listener: TransferStateListener) {
        synchronized(lock) {
            listeners.remove(listener)
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        // Discovery starts only on connect; every other state change is ignored.
        if (newState == BluetoothProfile.STATE_CONNECTED && gatt != null) {
            gatt.discoverServices()
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        if (gatt != null) {
            for (uuid in characteristicUuids) {
                // A missing service or characteristic moves on to the next candidate UUID.
                val characteristic = gatt.getService(serviceUuid)?.getCharacteristic(uuid) ?: continue
                Timber.d("Requesting TransferState.")

                // If no read result arrives within 500 ms, onTimeout reports the device as
                // eligible.
                val timeout = TimerSource.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(TimerScheduler.get())
                        .subscribe { onTimeout() }

                // Kept in the bag so a successful read can cancel it with clear().
                disposables.add(timeout)
                gatt.readCharacteristic(characteristic)

                // stop iterating after the first is found
                return
            }
            // Reached only when neither candidate exists on the device; it is then treated as
            // eligible.
            Timber.e("onCharacteristicRead(): TransferState characteristic not found, defaulting to eligible")
            notifyListeners(TransferState.Eligible(device))
        }
    }

    private fun onTimeout() {
        Timber.e("onCharacteristicRead(): TransferState characteristic read timed out, defaulting to eligible")
        notifyListeners(TransferState.Eligible(device))
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (gatt != null) {
            for (uuid in characteristicUuids) {
                val ch = gatt.getService(serviceUuid)?.getCharacteristic(uuid) ?: continue
                // Skips candidates whose value is null or empty.
                if (ch.value?.isEmpty() != false) continue

                // cancel the timeout timer if we were successful in reading the characteristic
                disposables.clear()

                // The first byte is read unsigned; 0x01 gives 1 and makes the device Ineligible
                // with -101, while any other value (0x00, 0x02) gives Eligible.
                val transferState = ch.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)

                Timber.d("Current TransferState: $transferState")

                notifyListeners(
                        if (transferState == 1) TransferState.Ineligible(device, -101)
                        else TransferState.Eligible(device)
                )

                // stop looping through the characteristics after the first is found
                return
            }
            // Reached when no candidate holds a non-empty value.
            disposables.clear()
            Timber.e("onCharacteristicRead(): error evaluating TransferState, defaulting to eligible")
            notifyListeners(TransferState.Eligible(device))
        }
    }

    /**
     * Listeners run while the lock is held, so add or remove calls on other threads wait until
     * notification ends.
     */
    private fun notifyListeners(state: TransferState) {
        synchronized(lock) {
            for (listener in listeners) {
                listener.onTransferState(state, firmwareInfo)
            }
        }
    }
}
