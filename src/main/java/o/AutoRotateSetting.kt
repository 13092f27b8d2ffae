package o

import android.content.Context
import android.provider.Settings

/**
 * Reads the system auto-rotate setting ("accelerometer_rotation", the key that
 * RotationSettingObserver watches): 1 means the screen rotates with the device.
 */
object AutoRotateSetting {
    fun isEnabled(context: Context): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}
