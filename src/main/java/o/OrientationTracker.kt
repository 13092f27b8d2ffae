package o

import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class OrientationTracker @InjectConstructor constructor() {
    /**
     * Stays null until initOrientation runs or the first configuration change arrives.
     */
    private var lastOrientation: Int? = null

    // Only the first orientation seen is remembered.
    fun initOrientation(activity: FragmentActivity) {
        if (lastOrientation == null) {
            lastOrientation = activity.resources.configuration.orientation
        }
    }

    fun onConfigurationChanged(fragment: Fragment, newConfiguration: Configuration) {
        val orientation = newConfiguration.orientation
        val previousOrientation = this.lastOrientation
        // Notifies when no orientation was known yet or it has changed.
        if (previousOrientation == null || previousOrientation != orientation) {
            OrientationChangeHandler.onOrientationChanged(fragment)
        }
        // Recorded even when unchanged, so the next change is compared with this configuration.
        this.lastOrientation = orientation
    }
}
