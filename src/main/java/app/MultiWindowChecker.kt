package app

import android.app.Activity

/**
 * A singleton wrapper around the Android API's [Activity.isInMultiWindowMode].
 */
object MultiWindowChecker {
    /**
     * Reads the current state on every call; nothing is cached.
     */
    fun isInMultiWindow(activity: Activity): Boolean {
        return activity.isInMultiWindowMode
    }
}
