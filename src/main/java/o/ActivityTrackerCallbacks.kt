/*
 * Forwards activity start and stop events to the tracker, keyed by the activity's simple class
 * name; every other lifecycle callback does nothing. On any Android version, each event reaches
 * the tracker once, from either the plain or the post callback.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

class ActivityTrackerCallbacks(
    private val tracker: ActivityTracker
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        // Below Q the post callbacks are never dispatched, so the start is reported here; from Q
        // on, onActivityPostStarted reports it instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            tracker.start(activity.javaClass.simpleName)
        }
    }

    override fun onActivityPostStarted(activity: Activity) {
        tracker.start(activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            tracker.stop(activity.javaClass.simpleName)
        }
    }

    override fun onActivityPostStopped(activity: Activity) {
        tracker.stop(activity.javaClass.simpleName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
