/*
 * Analytics event recording whether the full cooldown video or only highlights were watched; the
 * exhaustive when covers every WatchType.
 */
package app

class ViewedCooldownVideo(type: CooldownVideo.WatchType) : AnalyticsEvent(
) {
    override fun getName(): String = "Viewed Cooldown Video"

    init {
        putProperty("Video Watched", when (type) {
            CooldownVideo.WatchType.FULL_VIDEO -> "Complete"
            CooldownVideo.WatchType.HIGHLIGHTS -> "Highlights"
        })
    }
}
