/*
 * Flips a track's like state through the likes API. On success it updates the cached list and
 * gives added or removed feedback. On failure it stores the exception as the list state and shows
 * an error.
 */
package music

import com.raltabex.dto.music.LikedTrack
import kotlinx.coroutines.flow.MutableStateFlow
import o.Resource

internal suspend fun toggleLikedTrack(likedTrack: LikedTrack, viewModel: LikedTracksViewModel) {
    // The flag before the toggle picks the call. A liked track goes to removeLike and any other
    // goes to addLike, each with a one-id list and "Profile".
    val response: LikeResult = if (likedTrack.liked) {
        (LikedTracksViewModel.dispatch(arrayOf<Any?>(viewModel), -1767567562, 1767567563, System.currentTimeMillis().toInt()) as LikesApi)
            .removeLike("Profile", listOf(likedTrack.id), null)
    } else {
        (LikedTracksViewModel.dispatch(arrayOf<Any?>(viewModel), -1767567562, 1767567563, System.currentTimeMillis().toInt()) as LikesApi)
            .addLike("Profile", listOf(likedTrack.id), null)
    }
    if (response is LikeResult.Success) {
        // Tracks are matched by equality with likedTrack, so a cached copy that differs in any
        // field is not flipped. If no list is available the state is left as it is, but feedback
        // still runs.
        val likedTracks = ResourceUtils.dataOf((LikedTracksViewModel.dispatch(arrayOf<Any?>(viewModel), -1497356375, 1497356375, System.currentTimeMillis().toInt()) as MutableStateFlow<Resource<List<LikedTrack>, Throwable>>).value) as List<LikedTrack>?
        if (likedTracks != null) {
            // Flip the liked flag of the toggled track in the cached list
            val updatedTracks = likedTracks.map { track ->
                if (track == likedTrack) track.copy(liked = !track.liked) else track
            }
            (LikedTracksViewModel.dispatch(arrayOf<Any?>(viewModel), -1497356375, 1497356375, System.currentTimeMillis().toInt()) as MutableStateFlow<Resource<List<LikedTrack>, Throwable>>).value = Resource.Success(updatedTracks)
        }
        // likedTrack still has its old flag, so false here means the track was just added. The
        // added branch is skipped while isPending is set, and the removed branch while isBusy is
        // set.
        if (!likedTrack.liked && !LikedTracksViewModel.isPending(viewModel)) {
            LikedTracksViewModel.context(viewModel).showMessage(MusicR.string.music_added_track_message, TrackFeedbackType.Added)
            LikedTracksViewModel.likeChangeNotifier(viewModel).notifyLikeChanged(true)
        } else if (likedTrack.liked && !LikedTracksViewModel.isBusy(viewModel)) {
            LikedTracksViewModel.context(viewModel).showMessage(MusicR.string.music_removed_track_message, TrackFeedbackType.Removed)
            LikedTracksViewModel.likeChangeNotifier(viewModel).notifyLikeChanged(false)
        }
    }
    // The error state replaces the cached track list entirely.
    if (response is LikeResult.Failure) {
        (LikedTracksViewModel.dispatch(arrayOf<Any?>(viewModel), -1497356375, 1497356375, System.currentTimeMillis().toInt()) as MutableStateFlow<Resource<List<LikedTrack>, Throwable>>).value = Resource.Error(response.exception)
        LikedTracksViewModel.context(viewModel).showError(ProfileR.string.music_profile_overview_failed_to_fetch_error_message)
    }
}
