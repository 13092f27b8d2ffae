/*
 * Makes drawer tracking a callable that passes the cancel flag to trackViewedVideoPlayerDrawer.
 */
package player

class TrackViewedDrawerRef(private val receiver: PlayerAnalytics) {
    suspend operator fun invoke(canceled: Boolean) = receiver.trackViewedVideoPlayerDrawer(canceled)
}
