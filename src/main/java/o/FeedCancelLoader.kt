package o

/**
 * Internal singleton that FeedCancelHolder.loader() returns to every caller (as o/FeedLoader.kt
 * is for FeedRefreshHolder).
 */
internal object FeedCancelLoader : LoadProperties
