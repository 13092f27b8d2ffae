/*
 * Announces a removed track with a REMOVED-type toast, then records it as not added.
 */
package music

import kotlinx.coroutines.CoroutineScope

class RemoveTrackLambda(private val config: BackendServiceConfig) {

    suspend operator fun invoke(scope: CoroutineScope) {
        config.root.showToast(
            MusicResources.string.music_removed_track_message,
            ToastType.REMOVED
        )
        val trackDataSource = config.trackDataSource
        // False clears the flag that AddTrackLambda sets to true.
        trackDataSource.setTrackAdded(false)
    }

}
