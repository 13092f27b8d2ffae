package o

import android.app.Activity
import android.graphics.Rect

/** Window bounds from the platform's WindowMetrics (API 30 and later). */
object WindowMetricsApi30 {
    fun getBoundsApi30(activity: Activity): Rect = activity.windowManager.currentWindowMetrics.bounds
}
