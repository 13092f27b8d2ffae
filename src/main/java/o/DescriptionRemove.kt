/*
 * Reports an unlike with a REMOVED toast, using the same top margin as adding, then sets the
 * stored liked flag to false.
 */
package o

class DescriptionRemove(private val observer: TrackLikeController) {

    suspend operator fun invoke(){
        observer.messageDisplay().showMessage(R.string.music_removed_track_message,
            MsgToast.REMOVED,
            observer.resourceProvider().getDimensionPixelSize(CommonR.dimen.like_track_toast_top_margin))

        observer.likeStore().setLiked(false)
    }
}
