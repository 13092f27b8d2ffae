/*
 * Reports whether the given activity is currently in multi-window mode.
 */
package core

import android.app.Activity

object MultiWindowHelper {
    fun isInMultiWindow(activity: Activity): Boolean = activity.isInMultiWindowMode
}
