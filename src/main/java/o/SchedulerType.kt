/*
 * Analytics event sent when a cooldown video is shared, with a "Video Shared" property set from
 * the share type: "Complete" or "Highlights".
 */
package o

import analytics.AnalyticsEvent
import kotlin.NoWhenBranchMatchedException

class SchedulerType(type: VideoShare.Type) : AnalyticsEvent() {

    init {
        putProperty("Video Shared", when (type) {
            VideoShare.Type.FULL_VIDEO -> "Complete"
            VideoShare.Type.HIGHLIGHTS -> "Highlights"
            else -> throw NoWhenBranchMatchedException()
        })
    }

    override fun getName(): String = "Shared Cooldown Video"
}
