/*
 * Analytics event for a shared cooldown video, recording whether the full video or only highlights
 * were shared.
 */
package o

import analytics.AnalyticsEvent

public class SharedCooldownVideoHandler(type: VideoShare.VideoShareType) : AnalyticsEvent() {
    init {
        putProperty(
            "Video Shared",
            when (type) {
                VideoShare.VideoShareType.FULL_VIDEO -> "Complete"
                VideoShare.VideoShareType.HIGHLIGHTS -> "Highlights"
            }
        )
    }

    public override fun getName(): String = "Shared Cooldown Video"
}
