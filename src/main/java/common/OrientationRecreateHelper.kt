package common

import android.app.Activity
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Rebuilds a fragment's view when the screen turns (the select-account and select-subscription
 * screens, which the activity does not recreate): the orientation is noted when the fragment
 * attaches, and a change of it detaches and re-attaches the fragment, so its layout is inflated
 * again for the new orientation.
 */
class OrientationRecreateHelper @Inject constructor() {
    private var orientation = Configuration.ORIENTATION_UNDEFINED

    fun attachActivity(activity: Activity) {
        orientation = activity.resources.configuration.orientation
    }

    fun onConfigurationChanged(fragment: Fragment, newConfig: Configuration) {
        if (newConfig.orientation == orientation) return
        orientation = newConfig.orientation
        val manager = fragment.parentFragmentManager
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
    }
}
