/*
 * A suspendable action bound to a button that shows the added-track toast and then marks the track
 * liked in the store obtained through dispatch.
 */
package o

import kotlinx.coroutines.CoroutineScope

class TrackAddedBlock(private val button: CollectionButtonViewModel) {

 suspend operator fun invoke(scope: CoroutineScope) {
  // Shows the "track added" message, offset by the toast top margin.
  CollectionButtonViewModel.toaster(button).show(MusicR.string.music_added_track_message, LibException.INFO,
                                           CollectionButtonViewModel.resources(button).getDimensionPixelSize(UiR.dimen.like_track_toast_top_margin))
  (CollectionButtonViewModel.dispatch(
    arrayOf(button), 2076675720, -2076675716,
    System.currentTimeMillis().toInt()
   ) as LikedTrackStore).setLiked(true)
 }
}
