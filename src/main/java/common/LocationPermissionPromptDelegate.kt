package common

import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.permissions.PermissionsCoordinator
import com.calmevan.ui.digital.button.Button
import core.Permission
import o.R

/**
 * Binds the location permission prompt: a click on its button requests the location permission,
 * then runs the dismiss action.
 */
class LocationPermissionPromptDelegate(
    private val permissionsCoordinator: PermissionsCoordinator,
) {

    /**
     * No-op until the dialog sets it.
     */
    private var onDismiss: () -> Unit = {}

    fun bind(view: View, fragment: Fragment) {
        // The request comes first; its answer reaches the coordinator, which keeps the status.
        view.findViewById<Button>(R.id.request_permission_button).setOnClickListener {
            permissionsCoordinator.requestPermission(Permission.LOCATION) { _, _ -> }
            onDismiss()
        }
    }

    /**
     * Replaces any earlier callback, so only the latest runs.
     */
    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }
}
