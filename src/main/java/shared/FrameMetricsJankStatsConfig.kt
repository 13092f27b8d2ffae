package shared

import android.os.Build
import javax.inject.Inject

/**
 * The app's [JankStatsConfig]: frame stats are collected wherever the platform hands out a window's
 * frame metrics (API 24 and up), which is what [FrameMetricsAggregatorFactory] reads.
 */
class FrameMetricsJankStatsConfig @Inject constructor() : JankStatsConfig {
    override fun isEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
