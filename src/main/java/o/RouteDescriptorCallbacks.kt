/*
 * Callbacks to load or cancel for an Activity, with a listener given each Activity's RouteResult.
 */
package o

import android.app.Activity

interface RouteDescriptorCallbacks {

    fun loadActivity(activity: Activity)

    fun cancelActivity(activity: Activity)

    fun cancelWithListener(listener: RouteListener)

    interface RouteListener {
        fun onResult(activity: Activity, result: RouteResult)
    }
}
