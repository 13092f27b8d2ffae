package o

/**
 * What a manual change of the activity feed's loading status asks for (AccessHolder's value). The
 * feed controller handles these three: a forced rebuild, the loading shimmer and the feed lock.
 */
enum class AccessKind {
    TRIGGER_REBUILD,
    SHOW_LOADING,
    SHOW_FEED_LOCK,
}
