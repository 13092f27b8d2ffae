package o

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the removed-track message and then asks for the track list to be updated
 */
internal class SetIconSizeAction(
    private val liveData: TrackLikeController
) {
    /**
     * Shows the toast before updating the list. Callers in this package run it on the main
     * dispatcher.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The toast's top offset is a dimension resource read in pixels.
        TrackLikeController.messages(this.liveData).showToast(
            MusicR.string.music_removed_track_message,
            TrackChangeType.REMOVED,
            TrackLikeController.resources(this.liveData)
                .getDimensionPixelSize(LikeR.dimen.like_track_toast_top_margin)
        )
        // The updater is only reachable through the controller's indirect call table
        (TrackLikeController.dispatch(
            arrayOf<Any?>(this.liveData),
            2076675720,
            -2076675716,
            System.currentTimeMillis().toInt()
        ) as TrackListUpdater).update(false)
    }
}
