/*
 * Shows the like-or-unlike failure message using the delegate's context.
 */
package o

internal suspend fun showLikeFailedMessage(thisRef: ClassMusicDelegate) {
    val context = ClassMusicDelegate.getContext(thisRef)
    context.showMessage(R.string.like_or_unlike_tracks_failed_error_message)
}
