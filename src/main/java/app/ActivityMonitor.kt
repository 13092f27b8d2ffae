/*
 * Declares a contract for passing activity resume and pause calls in and notifying registered
 * listeners of activity events.
 */
package app

import android.app.Activity
import android.service.contentcapture.ActivityEvent

interface ActivityMonitor {

    fun addListener(listener: Listener)

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    interface Listener {
        fun onActivityEvent(activity: Activity, event: ActivityEvent)
    }
}
