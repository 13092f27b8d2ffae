package shared

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.featuredmusic.PlaylistItem
import com.raltabex.dto.music.PlaylistSong
import javax.inject.Inject
import o.PlaylistSongsBase

/**
 * The playlist card's delegate (Playlist): lists the songs in its recycler, one PlaylistItem a song
 * with its position.
 */
class PlaylistDelegate @Inject constructor() : PlaylistSongsBase() {

    fun setPlaylist(songs: List<PlaylistSong>) = showSongs(songs)

    override fun showSongs(songs: List<PlaylistSong>) {
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(list.context)
        }
        list.adapter = SongsAdapter(songs)
    }

    private class SongsAdapter(private val songs: List<PlaylistSong>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = songs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(PlaylistItem(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holder.itemView as PlaylistItem
            item.setSong(songs[position]) { _, _ -> }
            item.setPosition(position)
        }
    }
}
