package o

import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.ui.digital.button.Button

/**
 * Binds the location permission prompt: a click on its button asks the host for the location
 * permission, then runs the dismiss action.
 */
class PermissionPromptBinder(private val host: PermissionPromptHost) {

    /**
     * No-op until the dialog sets it.
     */
    var onDismiss: () -> Unit = {}

    fun bindView(view: View, fragment: Fragment) {
        // The action is read at click time, so one set after bindView still runs; the request
        // comes first.
        view.findViewById<Button>(R.id.request_permission_button).setOnClickListener {
            host.requestLocationPermission()
            onDismiss()
        }
    }
}
