package o

import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Likes [value] when it is not liked yet, otherwise unlikes it, then runs the follow-up step
 * for the result.
 *
 * @param value song to update
 * @param disliked when true, nothing more runs after a successful update
 */
internal suspend fun ClassDetailsController.loadClassDetails(
    value: PlaylistSong,
    disliked: Boolean
) {
    when (val result = if (!value.liked) {
            requestClient().likeSongs("Class Details", listOf(value.id), null)
        } else {
            requestClient().unlikeSongs("Class Details", listOf(value.id), null)
        }) {
        is ApiResult.Failure -> {
            Timber.e(result.error())
            // A failure ends the load whatever disliked is.
            withContext(dispatchers.context()) { cancelLoad() }
        }
        is ApiResult.Success -> {
            result.value()
            if (disliked) return
            // value.liked still holds the state from before the request, so false here means the
            // song was just liked; each follow-up runs only while its notice flag is unset.
            if (!value.liked && !likeNoticeShown) {
                withContext(dispatchers.context()) { reloadLike() }
            } else if (value.liked &&
                !unlikeNoticeShown
            ) {
                withContext(dispatchers.context()) { reloadItem() }
            }
        }
    }
}
