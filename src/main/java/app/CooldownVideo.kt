package app

/**
 * The post-class cooldown video. It comes as the full video or as its highlights; the watched and
 * shared events name which one.
 */
object CooldownVideo {
    enum class VideoType {
        FULL_VIDEO,
        HIGHLIGHTS,
    }
}
