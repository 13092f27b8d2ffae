/*
 * Passes a location permission answer back to a listener through the fragment result API of the
 * fragment's child FragmentManager. Call listenForPermissionResult first: it registers the
 * listener, then shows the prompt modal. The sendPermissionResult method posts the answer under
 * the shared key and dismisses the modal if it is found.
 */
package app

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment
import modal.findModalFragment

class LocationPermissionCoordinator(private val fragment: Fragment) {

    private val fragmentManager: FragmentManager
        get() = fragment.childFragmentManager

    fun listenForPermissionResult(callback: (Boolean) -> Unit) {
        // The fragment is the lifecycle owner, and setting a listener again for the same key
        // replaces the previous one.
        fragmentManager.setFragmentResultListener(
            LOCATION_PERMISSION_REQUEST_KEY,
            fragment
        ) { requestKey, bundle ->
            when (requestKey) {
                LOCATION_PERMISSION_REQUEST_KEY -> {
                    // getBoolean returns false when the bundle lacks the key.
                    callback.invoke(bundle.getBoolean(LOCATION_PERMISSION_BUNDLE_KEY))
                }
            }
        }

        val locationPermissionDialog = LocationPromptModalFragment()
        locationPermissionDialog.show(
            fragmentManager,
            LocationPromptModalFragment.TAG
        )
    }

    fun sendPermissionResult(granted: Boolean) {
        // If no listener is registered yet, FragmentManager keeps this result until one is set for
        // the key.
        fragmentManager.setFragmentResult(
            LOCATION_PERMISSION_REQUEST_KEY,
            bundleOf(LOCATION_PERMISSION_BUNDLE_KEY to granted)
        )
        findModalFragment(
            fragmentManager,
            LocationPromptModalFragment.TAG
        )?.dismiss()
    }

    companion object {
        const val LOCATION_PERMISSION_REQUEST_KEY = "LOCATION_PERMISSION_REQUEST_KEY"
        const val LOCATION_PERMISSION_BUNDLE_KEY = "LOCATION_PERMISSION_BUNDLE_KEY"
    }
}
