package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import core.PermissionStatus

/**
 * The status of the runtime permissions that a screen reads by [PermissionType] (the activity's
 * com.calmevan.permissions.PermissionsCoordinator tracks only location and Bluetooth). Statuses are
 * read from the system and kept; a refresh reads again.
 */
class PermissionsCoordinator(private val context: Context) {

    private val statuses = HashMap<PermissionType, PermissionStatus>()

    /** The status of [type], read again when [refresh] is true; null for a type no status is read for. */
    fun permissionStatus(type: PermissionType, refresh: Boolean): PermissionStatus? {
        if (!refresh) statuses[type]?.let { return it }
        val permission = when (type) {
            PermissionType.POST_NOTIFICATIONS -> Manifest.permission.POST_NOTIFICATIONS
            PermissionType.LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
            PermissionType.CONTACTS -> Manifest.permission.READ_CONTACTS
            PermissionType.BLUETOOTH -> return null
        }
        val status = if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied
        }
        statuses[type] = status
        return status
    }
}
