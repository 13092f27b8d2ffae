package o

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment
import com.calmevan.ui.common.modal.ModalFragment

/**
 * Uses the fragment's child FragmentManager for both the result listener and the prompt, so
 * results published here reach the listener registered here.
 */
public class LocationPermissionHelper(private val fragment: Fragment) {

    /**
     * Read on every access. childFragmentManager throws if the fragment is not attached to a host.
     */
    private val childManager: FragmentManager
        get() = fragment.childFragmentManager

    /**
     * Registers the result listener for the location permission request and shows the location prompt.
     * @param callback The callback to be invoked with the boolean result.
     */
    public fun registerPermissionResult(callback: (Boolean) -> Unit) {
        // Create the result listener; only results for the location permission request are handled
        val listener = FragmentResultListener { requestKey, bundle ->
            if (requestKey == LocationPermissionHelper.LOCATIONAL_PERMISSION_REQUEST_KEY) {
                // A bundle without the flag reads as false, i.e. not granted.
                callback(bundle.getBoolean(LocationPermissionHelper.LOCATIONAL_PERMISSION_BUNDLE_KEY))
            }
        }

        // Set the listener on the FragmentManager using the fragment as lifecycle owner
        childManager.setFragmentResultListener(LocationPermissionHelper.LOCATIONAL_PERMISSION_REQUEST_KEY, fragment, listener)

        // Show the location permission modal
        val locationPermissionModal: LocationPromptModalFragment = LocationPromptModalFragment()
        // The listener is registered before the prompt is shown. A later call replaces the
        // listener for this key and shows another prompt.
        locationPermissionModal.show(childManager, LocationPromptModalFragment.Companion.modalTag())
    }

    // Publishes the permission result and dismisses the location prompt if it is shown
    public fun setLocationPermissionResult(permissionGranted: Boolean) {
        // With no started listener, FragmentManager keeps the latest result for this key until one
        // is registered.
        childManager.setFragmentResult(
            LocationPermissionHelper.LOCATIONAL_PERMISSION_REQUEST_KEY,
            bundleOf(LocationPermissionHelper.LOCATIONAL_PERMISSION_BUNDLE_KEY to permissionGranted)
        )
        val locationPermissionModal: ModalFragment? =
            ModalFragmentLookup.findModalFragment(childManager, LocationPromptModalFragment.Companion.modalTag())
        // Does nothing when no prompt with this tag is found.
        locationPermissionModal?.dismiss()
    }

    public companion object {
        private const val LOCATIONAL_PERMISSION_REQUEST_KEY: String = "LOCATION_PERMISSION_REQUEST_KEY"
        private const val LOCATIONAL_PERMISSION_BUNDLE_KEY: String = "LOCATION_PERMISSION_BUNDLE_KEY"
    }
}
