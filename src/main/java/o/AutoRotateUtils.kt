package o

import android.app.Activity
import android.provider.Settings

/**
 * Reads the system auto-rotate setting (ACCELEROMETER_ROTATION) that AutoRotateSource observes.
 */
object AutoRotateUtils {
    fun isAutoRotateEnabled(activity: Activity): Boolean =
        Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}
