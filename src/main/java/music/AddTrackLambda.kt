/*
 * Announces an added track with an info toast, then records it as added.
 */
package music

import kotlinx.coroutines.CoroutineScope

class AddTrackLambda(private val config: BackendServiceConfig) {

    suspend operator fun invoke(scope: CoroutineScope) {
        config.root.showToast(
            MusicResources.string.music_added_track_message,
            ToastType.INFO
        )
        val trackDataSource = config.trackDataSource
        // Set only after the toast call returns.
        trackDataSource.setTrackAdded(true)
    }

}
