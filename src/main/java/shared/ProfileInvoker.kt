package shared

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import timber.log.Timber

/** Asks a profile proxy (A2DP, headset) to connect or disconnect a device through the proxy's connect/disconnect methods. */
object ProfileInvoker {
    fun invokeConnect(profile: BluetoothProfile, device: BluetoothDevice): Boolean = invoke(profile, "connect", device)

    fun invokeDisconnect(profile: BluetoothProfile, device: BluetoothDevice): Boolean = invoke(profile, "disconnect", device)

    private fun invoke(profile: BluetoothProfile, method: String, device: BluetoothDevice): Boolean = try {
        profile.javaClass.getMethod(method, BluetoothDevice::class.java).invoke(profile, device) as? Boolean ?: false
    } catch (e: Exception) {
        Timber.e(e, "Profile %s has no working %s", profile, method)
        false
    }
}
