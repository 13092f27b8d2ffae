/*
 * Classifies the running device into a platform value and a layout form factor using Build
 * manufacturer and model strings, the watch system feature, the UI mode service and a boolean
 * resource. Both classifiers check shared predicates in a fixed order, and the first match wins. A
 * companion helper reports total memory in whole gigabytes.
 */
package app

import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build

import com.raltabex.dto.Platform

import kotlin.math.roundToInt

class PlatformDetector @Injectable constructor() {
    fun platformFor(context: Context): Platform {
        return when {
            isFireTablet() -> Platform.FIRE_TV
            // Models starting with AF already matched the line above, so this branch is reached
            // only for Amazon models starting with KF.
            isFireDevice() -> Platform.FIRE_TABLET
            isTelevision(context) -> Platform.ANDROID_TV
            isWatch(context) -> Platform.WATCH
            else -> Platform.ANDROID_MOBILE
        }
    }

    fun adapterFor(context: Context): FormFactor {
        val smallestScreenWidthDp = context.resources.configuration.smallestScreenWidthDp

        return when {
            isWatch(context) -> FormFactor.Watch
            isTelevision(context) -> FormFactor.Television
            isFireTablet() -> FormFactor.Television
            // No screen size reported by the configuration
            smallestScreenWidthDp == 0 -> FormFactor.NoScreenWidth
            isTablet(context) -> FormFactor.Tablet
            else -> FormFactor.Phone
        }
    }

    fun isFireTablet() = Build.MANUFACTURER == "Amazon" && Build.MODEL.startsWith("AF")
    fun isFireDevice() = Build.MANUFACTURER == "Amazon" && (Build.MODEL.startsWith("AF") || Build.MODEL.startsWith("KF"))
    fun isTablet(context: Context) = context.resources.getBoolean(Source.Bools.is_tablet)
    fun isWatch(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
    fun isTelevision(context: Context) = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

    companion object {
        // Total device memory in gigabytes, rounded to the nearest whole number
        fun totalMemoryGb(activityManager: ActivityManager): Int {
            val memoryInfo = ActivityManager.MemoryInfo().apply { activityManager.getMemoryInfo(this) }
            // Divides by decimal 1e9, not 2^30: 3,800,000,000 bytes gives 3.8, which rounds to 4.
            return (memoryInfo.totalMem / 1e9F).roundToInt()
        }
    }
}
