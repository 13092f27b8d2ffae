package o

/**
 * Sharing of the post-class cooldown video: the full video or its highlights. The shared event
 * names which one.
 */
object VideoShare {
    enum class VideoShareType {
        FULL_VIDEO,
        HIGHLIGHTS,
    }
}
