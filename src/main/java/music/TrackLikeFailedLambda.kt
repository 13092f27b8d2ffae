/*
 * Reports a failed like or unlike with an error toast, leaving the track data source untouched.
 */
package music

import kotlinx.coroutines.CoroutineScope

class TrackLikeFailedLambda(private val config: BackendServiceConfig) {

    suspend operator fun invoke(scope: CoroutineScope) {
        config.root.showErrorToast(
            CommonResources.string.like_or_unlike_tracks_failed_error_message
        )
    }
}
