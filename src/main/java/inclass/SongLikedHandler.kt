/*
 * Non-suspending callback that calls SongLikedListener.onSongLiked each time it is invoked.
 */
package inclass

internal class SongLikedHandler(private val receiver: SongLikedListener) : () -> Unit {
    override operator fun invoke() {
        receiver.onSongLiked()
    }
}
