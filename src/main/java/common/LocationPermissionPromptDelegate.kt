package common

import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.permissions.PermissionsCoordinator
import core.Permission
import o.PermissionPromptBinder

/**
 * Binds the location permission prompt through [PermissionPromptBinder]: a click on its button asks
 * the permissions coordinator for the location permission, then runs the dismiss action.
 */
class LocationPermissionPromptDelegate(
    permissionsCoordinator: PermissionsCoordinator,
) {

    // The request's answer reaches the coordinator, which keeps the status.
    private val binder = PermissionPromptBinder {
        permissionsCoordinator.requestPermission(Permission.LOCATION) { _, _ -> }
    }

    fun bind(view: View, fragment: Fragment) = binder.bindView(view, fragment)

    /**
     * Replaces any earlier callback, so only the latest runs.
     */
    fun setOnDismiss(onDismiss: () -> Unit) {
        binder.onDismiss = onDismiss
    }
}
