package o

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent
import timber.log.Timber

/**
 * Represents a companion device has been detected over BT.
 *
 */
class EncodedProbeProducer(device: CompanionDevice?, state: String) : CompanionDeviceBaseEvent(device) {

    /**
     * The name is built once in init, so it keeps the state given at construction. A null device
     * appears as the text "null" at the start.
     */
    override val name: String
        get() = description

    private val description: String

    init {
        val id = device?.valueOf()
        description = "$id Device Discovery State $state"
    }

    /**
     * Utility class used to perform Bluetooth operations on a device.
     *
     * @param discoverable if set to true, the scan mode is set to CONNECTABLE_DISCOVERABLE, otherwise to CONNECTABLE.
     */
    class ProbeConsumer(
        @JvmField var discoverable: Boolean = true,
    ) {

        fun defaultAdapter(): BluetoothAdapter? {
            return BluetoothAdapter.getDefaultAdapter()
        }

        fun enabledAdapter(): BluetoothAdapter? {
            // Returns null both when there is no adapter and when the adapter is turned off.
            // Callers cannot tell these two cases apart.
            return defaultAdapter()?.let { if (it.isEnabled) it else null } ?: run {
                Timber.e("Bluetooth adapter is null when trying to get the enabled state")
                null
            }
        }

        fun leScanner(): BluetoothLeScanner? {
            // Null when the adapter is missing, is disabled, or has no LE scanner.
            return enabledAdapter()?.bluetoothLeScanner ?: run {
                Timber.e("Bluetooth adapter is null when trying to get the BluetoothLeScanner")
                null
            }
        }

        @Suppress("TooGenericExceptionCaught")
        fun findDevice(address: String): BluetoothDevice? {
            // This never throws for a bad address. Every path that does not return a device falls
            // through and returns null.
            defaultAdapter()?.let { adapter ->
                try {
                    adapter.getRemoteDevice(address)?.let {
                        Timber.d("Found BluetoothDevice id ${it.address} from BluetoothAdapter")
                        return it
                    } ?: run {
                        Timber.d("Device id $address does not exist on the BluetoothAdapter")
                    }
                } catch (e: IllegalArgumentException) {
                    Timber.e(e, "Illegal device id $address is provided when trying to get BluetoothDevice")
                }
            }
            Timber.e("BluetoothAdapter is not available when trying to get BluetoothDevice id $address")
            return null
        }

        /**
         * Validates that [address] is a valid Bluetooth address
         * @throws IllegalArgumentException if [address] is invalid
         */
        fun requireValidAddress(address: String) {
            // Only the "00:11:22:AA:BB:CC" form passes. Hex letters must be uppercase, so
            // "aa:bb:cc:dd:ee:ff" is rejected.
            if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                throw IllegalArgumentException("invalid device address $address")
            }
        }

        fun isProfileConnected(profile: BluetoothProfile?, address: String): Boolean {
            // This returns false when the profile is null, when the device is not found, or when
            // the state is anything other than 2.
            return profile?.let { nonNullProfile ->
                findDevice(address)?.let {
                    // STATE_CONNECTED = 2
                    nonNullProfile.getConnectionState(it) == 2
                }?.also {
                    // This is logged whether the comparison gave true or false.
                    Timber.d("Connection status 2 of device id $address on profile $profile")
                } ?: run {
                    Timber.e("There is no device id $address to be found on BluetoothAdapter when checking connection status")
                    false
                }
            } ?: run {
                Timber.d("Profile is null checking if device id $address is connected on system levl")
                false
            }
        }

        /**
         * Checks if the device with the given connection [address] is currently in the Connecting state for the provided [profile].
         *
         * If [profile] is null, false is returned.
         *
         * An invalid [address] returns false.
         */
        fun isConnecting(profile: BluetoothProfile?, address: String): Boolean {
            profile ?: run {
                Timber.d("BluetoothA2dp is null checking if device id $address is connected")
                return false
            }
            // Only state 1 counts here, so a device that is already connected returns false.
            return findDevice(address)?.let {
                // STATE_CONNECTING = 1
                profile.getConnectionState(it) == 1
            }?.also {
                Timber.d("Connection status 1 of device id $address on profile $profile")
            } ?: run {
                Timber.e("There is no device id $address to be found on BluetoothAdapter when checking connection status")
                false
            }
        }

        /**
         * A device in BOND_BONDING is neither bonded nor unbonded. Both checks return false for
         * it, as they do for a missing device, so they are not opposites.
         */
        fun isBonded(address: String): Boolean {
            return findDevice(address)?.let {
                Timber.d("BluetoothDevice $address bonded state ${it.bondState}")
                it.bondState == BluetoothDevice.BOND_BONDED
            } ?: run {
                Timber.e("BluetoothDevice id $address does not exist on BluetoothAdapter")
                false
            }
        }

        /**
         * This will return true only if the device is unbonded to the host (phone/tablet)
         * If the device is not found, we will return false
         */
        public fun isUnbonded(address: String): Boolean {
            return findDevice(address)?.let {
                Timber.d("BluetoothDevice $address bonded state ${it.bondState}")
                it.bondState == BluetoothDevice.BOND_NONE
            } ?: run {
                Timber.e("BluetoothDevice id $address does not exist on BluetoothAdapter")
                false
            }
        }

        /**
         * Stop the Bluetooth discovery
         *
         * @note This function only logs an error if no BluetoothAdapter is available.
         */
        public fun stopDiscovery() {
            // This uses the default adapter rather than the enabled one, so discovery is cancelled
            // even while the adapter is off. The Boolean result is ignored.
            defaultAdapter()?.run {
                cancelDiscovery()
            } ?: run {
                Timber.e("BluetoothAdapter is null or not enabled when trying to stop discovery")
            }
        }

        /**
         * Unregister the BluetoothProfiles [proxies] associated with them
         */
        public fun unregisterProxies(proxies: List<Pair<Int, BluetoothProfile?>>) {
            defaultAdapter()?.let { adapter ->
                Timber.d("Attempting to unregister ${proxies.size} proxies")
                // Pairs with a null proxy are skipped. The Int is passed as the profile id.
                proxies.forEach {
                    it.second?.run {
                        adapter.closeProfileProxy(it.first, this)
                    }
                }
            } ?: run {
                Timber.d("BluetoothAdapter is not available when trying to unregister ${proxies.size} proxies")
            }
        }

        /**
         * Applies the current scan mode.
         *
         *  |discoverable|current scan mode|action|
         *  |--------|-----------------|------|
         *  |true|CONNECTABLE_DISCOVERABLE|no-op|
         *  |true|Any other mode|Set scan mode to CONNECTABLE_DISCOVERABLE and log whether it succeeded|
         *  |false|Any mode|Set scan mode to CONNECTABLE|
         */
        public fun applyScanMode() {
            // The early return exits applyScanMode from inside the inline block. The fallback runs
            // only when there is no enabled adapter.
            enabledAdapter()?.also { adapter ->
                if (!discoverable) {
                    Timber.d("Setting set scan mode to CONNECTABLE")
                    // This mode is set whatever the current mode is, and a failed set is not
                    // reported.
                    setScanMode(adapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE)
                    return
                }
                // When the adapter is already discoverable, the set call is skipped.
                if (adapter.scanMode != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                    if (!setScanMode(adapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE)) {
                        Timber.e(
                            "Could not set scan mode to CONNECTABLE_DISCOVERABLE. BT devices may not appear."
                        )
                    } else {
                        Timber.d("Successfully set scan mode to CONNECTABLE_DISCOVERABLE")
                    }
                }
            } ?: run {
                Timber.w("BluetoothAdapter is not available when trying to set scan mode to CONNECTABLE_DISCOVERABLE")
            }
        }
    }
}
