/*
 * Wraps the platform default BluetoothAdapter for status queries and housekeeping: looking up
 * remote devices by address, checking bond and per-profile connection state, stopping discovery,
 * closing profile proxies and setting the adapter's scan mode. Most queries start from
 * getBluetoothAdapter, while the LE scanner and scan-mode paths go through
 * getBluetoothAdapterSafe, which also requires the adapter to be enabled. Device lookups funnel
 * through getBluetoothDevice, which turns a missing adapter or malformed address into a logged
 * null; validateAddress instead throws for a malformed address. The mutable discoverable flag is
 * read each time makeDiscoverable runs.
 */
package o

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import timber.log.Timber

class BluetoothHelper(
    var discoverable: Boolean = true,
    private val permissionChecker: AppPermissionChecker,
    private val context: Context
) {

    fun getBluetoothAdapter(): BluetoothAdapter? {
        // Returns null on hardware without Bluetooth; callers of this method check only for null,
        // not for the enabled state.
        return BluetoothAdapter.getDefaultAdapter()
    }

    fun getBluetoothLeScanner(): BluetoothLeScanner? {
        var scanner: BluetoothLeScanner? = null
        // Goes through the enabled-only adapter, so a present but disabled adapter also yields
        // null here, as does an adapter whose bluetoothLeScanner is null.
        val adapter = getBluetoothAdapterSafe()
        val leScanner = adapter?.bluetoothLeScanner
        if (leScanner != null) {
            scanner = leScanner
        } else {
            Timber.e("Bluetooth adapter is null when trying to get the BluetoothLeScanner")
        }
        return scanner
    }

    /**
     * determine whether both bluetooth permissions are granted
     */
    private fun hasBluetoothPermissions(): Boolean {
        // Both BLUETOOTH and BLUETOOTH_PRIVILEGED must be granted; if either is missing,
        // makeDiscoverable returns before touching the adapter.
        return permissionChecker.hasPermission(context, "android.permission.BLUETOOTH") &&
            permissionChecker.hasPermission(context, "android.permission.BLUETOOTH_PRIVILEGED")
    }

    /**
     * checks if given address is valid
     *
     * @param address to check
     * @throws IllegalArgumentException if address is invalid
     */
    fun validateAddress(address: String) {
        // The platform check accepts only the upper-case colon-separated form, so
        // "00:11:22:33:AA:BB" passes while "00:11:22:33:aa:bb" throws here.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            throw IllegalArgumentException("invalid device address $address")
        }
    }

    fun isConnectedToProfileOrSystem(profile: BluetoothProfile?, deviceAddress: String): Boolean {
        var isDeviceConnected = false
        val nonNullProfile = profile
        if (nonNullProfile != null) {
            val device = getBluetoothDevice(deviceAddress)
            if (device != null) {
                val connectionStatus = nonNullProfile.getConnectionState(device)
                Timber.d("Connection status 2 of device id $deviceAddress on profile $profile")
                // True only for STATE_CONNECTED; a null profile or an address the adapter cannot
                // resolve also gives false, and the null-profile branch only logs.
                isDeviceConnected = connectionStatus == BluetoothProfile.STATE_CONNECTED
            } else {
                isDeviceConnected = false
                Timber.e("There is no device id $deviceAddress to be found on BluetoothAdapter when checking connection status")
            }
        } else {
            Timber.d("Profile is null checking if device id $deviceAddress is connected on system levl")
        }
        return isDeviceConnected
    }

    fun isConnectedToProfile(profile: BluetoothProfile?, deviceAddress: String): Boolean {
        var isDeviceConnected = false
        val nonNullProfile = profile
        if (nonNullProfile != null) {
            val device = getBluetoothDevice(deviceAddress)
            if (device != null) {
                val connectionStatus = nonNullProfile.getConnectionState(device)
                Timber.d("Connection status 1 of device id $deviceAddress on profile $profile")
                // Unlike isConnectedToProfileOrSystem, this compares against STATE_CONNECTING, so
                // a device that is fully connected returns false here.
                isDeviceConnected = connectionStatus == BluetoothProfile.STATE_CONNECTING
            } else {
                isDeviceConnected = false
                Timber.e("There is no device id $deviceAddress to be found on BluetoothAdapter when checking connection status")
            }
        } else {
            Timber.d("BluetoothA2dp is null checking if device id $deviceAddress is connected")
        }
        return isDeviceConnected
    }

    fun isBonded(deviceAddress: String): Boolean {
        val device = getBluetoothDevice(deviceAddress)
        if (device != null) {
            Timber.d("BluetoothDevice $deviceAddress bonded state ${device.bondState}")
            // BOND_BONDING gives false here and in isNotBonded alike, and so does an unresolvable
            // address, so the two methods are not negations of each other.
            return device.bondState == BluetoothDevice.BOND_BONDED
        }
        Timber.e("BluetoothDevice id $deviceAddress does not exist on BluetoothAdapter")
        return false
    }

    fun isNotBonded(deviceAddress: String): Boolean {
        val device = getBluetoothDevice(deviceAddress)
        if (device != null) {
            Timber.d("BluetoothDevice $deviceAddress bonded state ${device.bondState}")
            return device.bondState == BluetoothDevice.BOND_NONE
        }
        Timber.e("BluetoothDevice id $deviceAddress does not exist on BluetoothAdapter")
        return false
    }

    fun stopDiscovery() {
        val adapter = getBluetoothAdapter()
        if (adapter != null) {
            adapter.cancelDiscovery()
        } else {
            Timber.e("BluetoothAdapter is null or not enabled when trying to stop discovery")
        }
    }

    fun unregisterProxies(proxies: List<Pair<Int, BluetoothProfile?>>) {
        val adapter = getBluetoothAdapter()
        if (adapter != null) {
            Timber.d("Attempting to unregister ${proxies.size} proxies")
            // Each pair holds a profile type and its proxy, passed unchanged to closeProfileProxy;
            // null proxies are skipped, and with no adapter nothing is closed.
            for ((type, proxy) in proxies) {
                if (proxy != null) {
                    adapter.closeProfileProxy(type, proxy)
                }
            }
        } else {
            Timber.d("BluetoothAdapter is not available when trying to unregister ${proxies.size} proxies")
        }
    }

    fun makeDiscoverable() {
        if (!hasBluetoothPermissions()) {
            Timber.e("Bluetooth permission is not granted. Cannot set scan mode discoverable")
            return
        }
        val adapter = getBluetoothAdapterSafe()
        if (adapter != null) {
            // With discoverable off, CONNECTABLE is requested on every call and the helper's
            // Boolean result is ignored.
            if (!discoverable) {
                Timber.d("Setting set scan mode to CONNECTABLE")
                BluetoothScanModeHelper.setScanMode(adapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE)
            } else if (adapter.scanMode != 23) {
                if (BluetoothScanModeHelper.setScanMode(adapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE)) {
                    Timber.d("Successfully set scan mode to CONNECTABLE_DISCOVERABLE")
                } else {
                    Timber.e("Could not set scan mode to CONNECTABLE_DISCOVERABLE. BT devices may not appear.")
                }
            }
        } else {
            Timber.w("BluetoothAdapter is not available when trying to set scan mode to CONNECTABLE_DISCOVERABLE")
        }
    }

    /**
     * @return BluetoothAdapter if it is available and enabled, null otherwise
     */
    fun getBluetoothAdapterSafe(): BluetoothAdapter? {
        var enabledAdapter: BluetoothAdapter? = null
        val adapter = getBluetoothAdapter()
        // Disabled adapters are treated the same as missing ones, so every caller of this method
        // sees null while Bluetooth is off.
        if (adapter != null && adapter.isEnabled) {
            enabledAdapter = adapter
        } else {
            Timber.e("Bluetooth adapter is null when trying to get the enabled state")
        }
        return enabledAdapter
    }

    /**
     * @param address device bluetooth address
     */
    fun getBluetoothDevice(address: String): BluetoothDevice? {
        val adapter = getBluetoothAdapter()
        if (adapter != null) {
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address; the
                // exception is caught and logged, and the method returns null.
                val device = adapter.getRemoteDevice(address)
                if (device != null) {
                    Timber.d("Found BluetoothDevice id ${device.address} from BluetoothAdapter")
                    return device
                } else {
                    Timber.d("Device id $address does not exist on the BluetoothAdapter")
                }
            } catch (ilae: IllegalArgumentException) {
                Timber.e(ilae, "Illegal device id $address is provided when trying to get BluetoothDevice")
            }
        }
        Timber.e("BluetoothAdapter is not available when trying to get BluetoothDevice id $address")
        // Reached when the adapter is missing, getRemoteDevice returned null, or the address was
        // rejected.
        return null
    }
}
