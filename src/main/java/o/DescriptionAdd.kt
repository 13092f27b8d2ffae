/*
 * Reports a like by showing an INFO toast, offset by a resource top margin, then sets the stored
 * liked flag to true.
 */
package o

class DescriptionAdd(private val observer: TrackLikeController) {

    suspend operator fun invoke(){
        observer.messageDisplay().showMessage(R.string.music_added_track_message,
            MsgToast.INFO,
            observer.resourceProvider().getDimensionPixelSize(CommonR.dimen.like_track_toast_top_margin))

        observer.likeStore().setLiked(true)
    }

}
