package common

import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.device.settings.LocationToggleStateManager
import o.R

/**
 * Binds the location global toggle prompt (the in-class prompt shown while the device's location
 * is switched off): a click on its button opens the device's location settings through
 * [LocationToggleStateManager], then runs the dismiss action.
 */
class LocationGlobalTogglePromptDelegate(
    private val locationToggleStateManager: LocationToggleStateManager,
) {

    /**
     * No-op until the dialog sets it; the dialog's own field form is [onDismiss].
     */
    @set:JvmName("assignOnDismiss")
    var onDismiss: () -> Unit = {}

    fun bind(view: View, fragment: Fragment) {
        view.findViewById<View>(R.id.request_global_settings_button).setOnClickListener {
            locationToggleStateManager.openLocationSettings()
            onDismiss()
        }
    }

    fun bindView(view: View, fragment: Fragment) = bind(view, fragment)

    /**
     * Replaces any earlier callback, so only the latest runs.
     */
    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }
}
