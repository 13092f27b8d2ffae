/*
 * Decides whether a permission request shows the system dialog or opens the app settings screen,
 * and reports each permission's current grant state. A map keyed by request remembers whether the
 * dialog may still be shown; once that flag is false, the same request goes to
 * AppSettingsLauncher.
 */
package o

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

internal class PermissionHelper @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val settingsLauncher: AppSettingsLauncher,
) {
    private val requested = mutableMapOf<PermissionRequest, Boolean>()

    fun requestPermissions(request: PermissionRequest, requestCode: Int) {
        // The flag is recomputed only while it is absent or true; once false it is never checked
        // again, so that request always opens settings.
        if (request.markRequested()) {
            // Если ни одно из разрешений из группы PermissionRequest не требует ручного согласия через
            // android.settings.APPLICATION_DETAILS_SETTINGS, значит при повторном запросе
            // откроется popup с разрешением
            requested[request] = request.noRationaleNeeded()
        }
        // Reads the flag just written: on a first request where any permission needs a rationale,
        // settings open at once instead of the dialog.
        if (request.markRequested()) {
            PermissionCompat.requestPermissions(
                activity, request.permissions.toTypedArray(), requestCode
            )
        } else {
            settingsLauncher.openSettings()
        }
    }

    fun resultOf(request: PermissionRequest): PermissionResult =
        PermissionResult(
            request.permissions.associateWith { permission ->
                isPermissionGranted(permission).toState()
            })

    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity.applicationContext, permission) ==
            PackageManager.PERMISSION_GRANTED

    // Returns the stored flag, or records true on the first request.
    private fun PermissionRequest.markRequested(): Boolean {
        val oldMark = requested[this]
        if (oldMark == null) {
            requested[this] = true
            return true
        }
        return oldMark
    }

    /**
     * Returns false as soon as any permission needs a rationale; an empty permission list gives
     * true.
     */
    private fun PermissionRequest.noRationaleNeeded(): Boolean {
        permissions.forEach { permission ->
            if (PermissionCompat.shouldShowRationale(activity, permission)) {
                return false
            }
        }
        return true
    }

    private fun Boolean.toState(): PermissionState {
        return if (this) PermissionState.Granted else PermissionState.Denied
    }
}
