/*
 * Shows the like/unlike failure error and leaves the stored like flag unchanged.
 */
package o

class DescriptionCancelAll(private val observer: TrackLikeController) {

    suspend operator fun invoke(){
        observer.messageDisplay().showError(CommonR.string.like_or_unlike_tracks_failed_error_message)
    }
}
