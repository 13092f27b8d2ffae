/*
 * Flips a song's like state through the controller's repository, then reports the result on the
 * main dispatcher: an error on failure, or a like or unlike notice on success.
 */
package o

import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun PlaylistSong.toggleLike(listener: PlaylistController) {
    val refresher = listener.repository
    // The current liked value picks the opposite call, so a liked song gets unliked.
    val result = if (liked) {
        refresher.unlikeSongs("In Class", listOf(id), null)
    } else {
        refresher.likeSongs("In Class", listOf(id), null)
    }
    when (result) {
        is RepositoryResult.Failure -> {
            Timber.e(result.error)
            // UI callbacks are switched to the main dispatcher.
            withContext(listener.dispatchers.main) { listener.showToggleError() }
        }
        is RepositoryResult.Success -> {
            result.data
            // Each notice is shown only once per controller
            if (!liked && !listener.likeNoticeShown) {
                withContext(listener.dispatchers.main) { listener.showLikeNotice() }
            } else if (liked && !listener.unlikeNoticeShown) {
                withContext(listener.dispatchers.main) { listener.showUnlikeNotice() }
            }
        }
    }
}
