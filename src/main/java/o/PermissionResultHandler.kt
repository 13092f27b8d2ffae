/*
 * Turns a boolean result into a request for the coarse and fine location permissions, launched
 * through the held launcher.
 */
package o

import android.Manifest
import androidx.activity.result.ActivityResultLauncher as ResultLauncher

private class PermissionResultHandler(val callback: ResultLauncher<Array<String>>) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        requestLocationPermissions(p1)
    }

    fun requestLocationPermissions(permissionGranted: Boolean) {
        // A false result launches nothing, so no system permission request is shown.
        if (!permissionGranted) return
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        callback.launch(permissions)
    }
}
