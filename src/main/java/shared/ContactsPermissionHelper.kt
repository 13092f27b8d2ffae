package shared

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import core.PermissionStatus
import javax.inject.Inject

/** Whether the app may read the device's contacts (to sync them and find friends). */
class ContactsPermissionHelper @Inject constructor(private val context: Context) {

    fun permissionState(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) PermissionStatus.Granted else PermissionStatus.Denied
}
