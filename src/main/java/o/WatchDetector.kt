package o

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Determines whether the app is running on a watch.
 */
object WatchDetector {

    fun isWatch(context: Context): Boolean {
        // The SDK check must stay first. `&&` short-circuits, so WatchFeatureCheck is never
        // reached below API 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && WatchFeatureCheck.hasWatchFeature(context)
    }

    /**
     * Keeps the system feature lookup apart so that it is only reached on API 24 and above.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private object WatchFeatureCheck {
        @JvmStatic
        fun hasWatchFeature(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
    }
}
