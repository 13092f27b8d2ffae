/*
 * Shows a playlist's songs as a horizontally scrolling grid with a row count read from resources.
 * bind sets up the base class's recyclerView, and setSongs passes the first songs to the
 * controller.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.music.PlaylistSong

class PlaylistSongsSection @Inject constructor(
    resources: ResourceProvider,
    private val songsController: PlaylistSongController<List<PlaylistSong>>
) : SongsSectionBase() {
    private val spanCount = resources.getInt(PlaylistR.integer.playlist_row_count)
    private val lineSpacing = resources.getDimensionPixelSize(SpacingR.dimen.xSmall)
    private val songSpacing = resources.getDimensionPixelSize(SpacingR.dimen.xSmall)

    override fun bind(holder: SectionViewHolder) {
        recyclerView.apply {
            // In horizontal orientation the span count is the number of rows, and items fill
            // column by column.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
            adapter = songsController.adapter
            addItemDecoration(SpacingDecoration(
                rowSpacing = lineSpacing,
                columnSpacing = lineSpacing,
                padding = songSpacing
            ))
            isNestedScrollingEnabled = false
        }
    }

    override fun setSongs(songs: List<PlaylistSong>) {
        // take(24) keeps at most 24 songs: 30 songs show 24, 5 show all 5, and an empty list stays
        // empty.
        songsController.setData(songs.take(24))
    }

    companion object
}
