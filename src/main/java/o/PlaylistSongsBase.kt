/*
 * Declares a playlist screen base whose RecyclerView is bound lazily and whose subclasses decide
 * how songs are rendered.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.music.PlaylistSong

abstract class PlaylistSongsBase : DelegatedViewBase() {

    protected val list: RecyclerView by delegatedViewFinder.bindView(R.id.playlist_recycler, RecyclerView::class)

    abstract fun showSongs(songs: List<PlaylistSong>)
}
