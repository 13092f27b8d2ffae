package app

import app.CooldownVideo.VideoType

/**
 * Fired when the user watches the Full Video or Highlights videos
 */
public class VideoWatchedEvent constructor(videoType: VideoType) : AnalyticsEvent() {
    init {
        // The when is exhaustive over VideoType, so a new type will not compile until it is mapped
        // here.
        when (videoType) {
            VideoType.FULL_VIDEO -> "Complete"
            VideoType.HIGHLIGHTS -> "Highlights"
        }.let { putProperty("Video Watched", it) }
    }

    override fun getName(): String = NAME

    private companion object {
        const val NAME = "Viewed Cooldown Video"
    }
}
