/*
 * Requests runtime permissions for an activity and reports a refusal through PermissionCallback.
 * It remembers, per request, whether the request may go ahead, and can report each permission's
 * current grant state.
 */
package o

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class PermissionRequester @Injectable constructor(
    private val activity: FragmentActivity,
    private val callback: PermissionCallback
) {
    /**
     * Entries are keyed by the request object itself and are never removed.
     */
    private val results = mutableMapOf<PermissionRequest, Boolean>()

    fun requestPermissions(
        request: PermissionRequest,
        requestCode: Int
    ) {
        // Remembers whether the request may be made again without showing a rationale first.
        if (request.shouldRequest()) {
            // Example: on the first call, if one permission needs a rationale, false is stored and
            // onDenied runs. After that the update above is skipped, so every later call for that
            // request also goes to onDenied.
            results[request] = allGranted(request)
        }

        if (request.shouldRequest()) {
            PermissionCompat.requestPermissions(activity, request.permissions.toTypedArray(), requestCode)
        } else {
            callback.onDenied()
        }
    }

    fun permissionStates(request: PermissionRequest): PermissionStates {
        // A permission listed twice appears once, since it becomes a map key.
        val value = request.permissions.associateWith {
            isGranted(it).resultFor()
        }
        return PermissionStates(value)
    }

    // A request that has not been seen yet is always made.
    private fun PermissionRequest.shouldRequest(): Boolean = results.getOrPut(this) { true }

    /**
     * True when no permission needs a rationale; an empty permission list gives true.
     */
    fun allGranted(request: PermissionRequest): Boolean = request.permissions.all {
        !PermissionCompat.shouldShowRequestPermissionRationale(activity, it)
    }

    fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity.applicationContext, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun Boolean.resultFor(): PermissionResult {
        return if (this) PermissionResult.Granted else PermissionResult.Denied
    }
}
