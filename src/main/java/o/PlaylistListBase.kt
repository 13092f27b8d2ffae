/*
 * Base view delegate for a playlist screen that binds the recycler view and leaves showing songs
 * to subclasses.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.music.PlaylistSong
import kotlin.properties.ReadOnlyProperty

public abstract class PlaylistListBase: BaseViewDelegate() {
	
	private val listDelegate: ReadOnlyProperty<PlaylistListBase, RecyclerView> = viewBinder()
		.bind(PlaylistR.id.playlist_recycler, RecyclerView::class)
	
	protected val list: RecyclerView
		get() = listDelegate.getValue(this, this::list)
	
	/**
	 * Subclasses implement this, and they can render the songs into the protected list.
	 */
	public abstract fun showSongs(songs: List<PlaylistSong>)
}
