package core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * Reads and requests the runtime permissions behind each [Permission] for the activity.
 */
class PermissionManager @Inject constructor(
    private val activity: FragmentActivity,
) {
    fun getStatus(permission: Permission): PermissionStatus {
        val granted = manifestPermissions(permission).all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        return if (granted) PermissionStatus.Granted else PermissionStatus.Denied
    }

    fun request(permission: Permission, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, manifestPermissions(permission).toTypedArray(), requestCode)
    }

    // Below Android 12 Bluetooth needs no runtime permission, so its list is empty and it counts as granted.
    private fun manifestPermissions(permission: Permission): List<String> = when (permission) {
        Permission.LOCATION -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        Permission.BLUETOOTH -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            emptyList()
        }
    }
}
