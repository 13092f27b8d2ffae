package o

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

/** Whether a Wear OS watch can be set up from this phone: the Wear OS companion app is installed. */
class WearOsAvailability @Inject constructor(private val context: Context) {
    fun isAvailable(): Boolean =
        try {
            context.packageManager.getPackageInfo(WEAR_OS_APP, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        const val WEAR_OS_APP = "com.google.android.wearable.app"
    }
}
