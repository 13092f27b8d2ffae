/*
 * Calling an instance runs FeedStore.trackSubtitlesInitialized with the Workout; invoke returns
 * Unit.
 */
package o

import com.raltabex.dto.Workout

internal class TrackSubtitlesReference(private val receiver: FeedStore) {
    suspend operator fun invoke(workout: Workout) {
        this.receiver.trackSubtitlesInitialized(workout)
    }
}
