/*
 * Sends a like or unlike request for one song, chosen by its liked flag, and handles the outcome.
 * Errors are logged and a failure message is shown on the main dispatcher. On success, unless
 * retry is set, the matching follow-up runs on the main dispatcher while its done flag is not
 * true.
 */
package o

import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.withContext
import timber.log.Timber

private suspend fun toggleSongLike(
    thisRef: PlaylistSong,
    delegate: ClassMusicDelegate,
    retry: Boolean
) {
    // Unliked songs get likeTracks and liked ones get unlikeTracks, each with a one-id list.
    val songInfoResult: ApiResult<Unit> = if (!thisRef.liked) {
        ClassMusicDelegate.getMusicRepository(delegate).likeTracks(
            "Class Details",
            listOf(thisRef.id),
            null
        )
    } else {
        ClassMusicDelegate.getMusicRepository(delegate).unlikeTracks(
            "Class Details",
            listOf(thisRef.id),
            null
        )
    }
    if (songInfoResult is ApiResult.Error) {
        val error = songInfoResult.error
        Timber.e(error)
        withContext(ClassMusicDelegate.getDispatchers(delegate).main) {
            showLikeFailedMessage(delegate)
        }
    }
    if (songInfoResult is ApiResult.Success) {
        songInfoResult.data
        if (!retry) {
            if (!thisRef.liked) {
                // Null counts as not done, so only true skips the follow-up.
                val songCacheable: Boolean = ClassMusicDelegate.isLikeFollowUpDone(delegate) != true
                if (songCacheable) {
                    withContext(ClassMusicDelegate.getDispatchers(delegate).main) {
                        likeFollowUp(delegate)
                    }
                    return
                }
            }
            if (thisRef.liked) {
                if ((ClassMusicDelegate.isUnlikeFollowUpDone(delegate) != true))
                    withContext(ClassMusicDelegate.getDispatchers(delegate).main) {
                        unlikeFollowUp(delegate)
                    }
            }
        }
    }
}
