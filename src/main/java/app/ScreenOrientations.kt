/*
 * Helpers that test integers against two fixed code sets and read the auto-rotate setting, where a
 * missing value defaults to 0 and counts as off.
 */
package app

import android.app.Activity
import android.provider.Settings

fun isValidCode(code: Int): Boolean {
    return code == 0 || code == 6 || code == 8
}

fun isCodeAllowed(code: Int): Boolean {
    return code == 1 || code == 7 || code == 9
}

fun isAutoRotateEnabled(activity: Activity): Boolean {
    return Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}
