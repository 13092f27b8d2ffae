/*
 * Sets up a horizontal grid of playlist songs and feeds it at most 24 items through the adapter
 * binder.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.music.PlaylistSong

class PlaylistRowHolder @InjectConstructor constructor(
    dimensions: ResourceResolver,
    private val binder: AdapterBinder<List<PlaylistSong>>
) : RecyclerSection() {

    /**
     * Used as the row count, since the grid scrolls horizontally.
     */
    private val spanCount = dimensions.integer(ClassDetailsR.integer.playlist_row_count)
    private val spacing = dimensions.dimension(UiR.dimen.xSmall_8dp)
    private val bottomSpacing = dimensions.dimension(UiR.dimen.xSmall_8dp)

    override fun onViewsBound(event: BoundViews) {
        recyclerView().apply {
            // The horizontal orientation makes spanCount the number of rows and lets columns
            // extend sideways.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
            adapter = binder.getAdapter()
            // Both gaps use spacing, and the bottom uses its own value read from the same
            // dimension.
            addItemDecoration(GridSpacingDecoration(spacing, spacing, bottomSpacing))
            // Disabled so this grid does not take part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
        }
    }

    override fun bindModel(model: List<PlaylistSong>) {
        // Lists longer than 24 are cut to the first 24; shorter ones pass unchanged.
        binder.setData(model.take(24))
    }

    companion object
}
