package o

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the error message after liking or unliking failed
 */
internal class ResetAction(
    private val liveData: TrackLikeController
) {
    /**
     * Called on the main dispatcher after a like or unlike request fails.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        TrackLikeController.messages(this.liveData).showMessage(
            LikeR.string.like_or_unlike_tracks_failed_error_message
        )
    }
}
