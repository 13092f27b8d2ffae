/*
 * Toggles the song's like state through the controller's like repository, unliking a liked song
 * and liking an unliked one. A failure is logged and answered with ResetAction's error message. A
 * successful like runs LikeSyncAction unless like feedback is suppressed. A successful unlike runs
 * SetIconSizeAction when the Boolean from the controller's call table is false. Each of these UI
 * actions runs inside withContext on the controller's main dispatcher.
 */
package o

import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.collections.listOf
import timber.log.Timber

/**
 * Unlikes a liked song or likes an unliked one and reports the outcome
 */
internal class SetResetBlockAction(
    private val liveData: TrackLikeController,
    private val song: PlaylistSong
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (val likeResult = if (this.song.liked) {
            TrackLikeController.likeRepository(this.liveData).unlikeTracks("In Class", listOf(this.song.id), null)
        } else {
            TrackLikeController.likeRepository(this.liveData).likeTracks("In Class", listOf(this.song.id), null)
        }) {
            is LikeResult.Failure -> {
                Timber.e(likeResult.error())
                withContext(TrackLikeController.dispatchers(this.liveData).main()) {
                    ResetAction(liveData).invoke(this)
                }
            }
            is LikeResult.Success -> {
                likeResult.value()

                // Song has just been liked
                if (!song.liked) {
                    // When feedback is suppressed, nothing is shown, and the unlike check below is
                    // false for a song that was not liked.
                    when (TrackLikeController.isLikeFeedbackSuppressed(liveData)) {
                        true -> {}
                        false -> {
                            withContext(TrackLikeController.dispatchers(this.liveData).main()) {
                                LikeSyncAction(liveData).invoke(this)
                            }
                            // Returning after the like feedback keeps the unlike branch below from
                            // being evaluated.
                            return
                        }
                    }
                }
                // Song has just been unliked; the check is only reachable through the indirect call table
                if (this.song.liked) {
                    if (!(TrackLikeController.dispatch(
                            arrayOf<Any?>(liveData),
                            -1787010997,
                            1787011014,
                            System.currentTimeMillis().toInt()
                        ) as Boolean)
                    ) {
                        withContext(TrackLikeController.dispatchers(this.liveData).main()) {
                            SetIconSizeAction(liveData).invoke(this)
                        }
                    }
                }
            }
        }
    }
}
