/*
 * Shows a song list as a grid whose height is set directly from a fixed row height, with a footer
 * toggle when there are more than four songs. onViewsBound must run before bindSongs, because it
 * sets up the grid, the divider drawable and the footer listener that bindSongs and animateHeight
 * rely on. bindSongs stores the collapsed and expanded heights. The footer callback records the
 * state, reports expansion to the event sink and animates between those heights.
 */
package app

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.featuredmusic.PlaylistFooter
import com.raltabex.dto.music.PlaylistSong
import o.BoundViews

class PlaylistSongsDelegate @InjectConstructor constructor(
    private val resourceProvider: ResourceProvider,
    private val adapterHolder: AdapterHolder<List<PlaylistSong>>,
    private val eventSink: PlaylistEventSink
) : PlaylistSectionDelegate() {

    /**
     * Stays null until bindSongs shows the footer; animateHeight does nothing while it or
     * expandedHeight is null.
     */
    private var collapsedHeight: Float? = null
    /**
     * Assigned in onViewsBound; bindSongs reads it when no footer is shown, so binding earlier
     * throws.
     */
    private lateinit var divider: Drawable
    private var expandedHeight: Float? = null
    /**
     * Survives rebinding, so a new song list keeps the height of the state the user last picked.
     */
    private var isExpanded = false

    private val footer: PlaylistFooter by delegatedViewFinder.bindView(R.id.playlist_footer, PlaylistFooter::class)
    private val columnCount: Int = resourceProvider.getInteger(R.integer.playlist_column_count)
    private val dividerSpacing: Int = resourceProvider.getDimensionPixelSize(DesignR.dimen.small_12dp)
    /**
     * Each list height below is a whole multiple of this sum of two dimension resources.
     */
    private val rowHeight: Float = resourceProvider.getDimension(DesignR.dimen.xxxHuge_64dp) +
        resourceProvider.getDimension(DesignR.dimen.xSmall_8dp)

    override fun onViewsBound(views: BoundViews) {
        val recyclerView = requireRecyclerView()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, columnCount, RecyclerView.VERTICAL, false)
        divider = resourceProvider.getDrawable(DesignR.drawable.list_item_divider, recyclerView.context)
        recyclerView.addItemDecoration(SpacedDividerDecoration(divider, dividerSpacing, dividerSpacing))
        recyclerView.adapter = adapterHolder.adapter
        // Turned off so the list does not pass its scroll gestures to an enclosing scrolling
        // parent.
        recyclerView.isNestedScrollingEnabled = false
        // The current state seeds the footer, and each toggle updates isExpanded before the
        // animation starts.
        footer.setExpandedStateListener(isExpanded) { expanded ->
            isExpanded = expanded
            if (expanded) {
                eventSink.send(PlaylistEvent.Expanded)
            }
            animateHeight(expanded)
        }
    }

    override fun bindSongs(songs: List<PlaylistSong>) {
        adapterHolder.setData(songs)
        val size = songs.size
        // The footer only appears when there are more songs than fit in the collapsed list.
        val showFooter = size > 4
        ViewUtils.setVisible(footer, showFooter)
        if (showFooter) {
            // With 5 songs, the collapsed height is 3 × rowHeight and the expanded height is 5 ×
            // rowHeight.
            collapsedHeight = rowHeight * 3
            expandedHeight = rowHeight * size
            if (isExpanded) {
                ViewUtils.setHeight(requireRecyclerView(), expandedHeight!!.toInt())
            } else {
                ViewUtils.setHeight(requireRecyclerView(), collapsedHeight!!.toInt())
            }
        } else {
            // Replaces the decoration added in onViewsBound with the variant built with the extra
            // true flag. Removing before adding keeps a single decoration across repeated binds.
            requireRecyclerView().removeItemDecorationAt(0)
            val decoration = SpacedDividerDecoration(divider, dividerSpacing, dividerSpacing, true)
            requireRecyclerView().addItemDecoration(decoration)
            // With zero songs, this sets the list height to 0.
            ViewUtils.setHeight(requireRecyclerView(), (rowHeight * size).toInt())
        }
    }

    // Animates the list height between the collapsed and the expanded size.
    private fun animateHeight(expanded: Boolean) {
        val collapsed = collapsedHeight
        if (collapsed != null) {
            val full = expandedHeight
            if (full != null) {
                // The start and end values are swapped by direction: expanding grows from
                // collapsed to full, and collapsing shrinks back.
                val animator = ValueAnimator.ofFloat(
                    if (expanded) collapsed else full,
                    if (expanded) full else collapsed
                )
                animator.addUpdateListener { update ->
                    val layoutParams = requireRecyclerView().layoutParams
                    // The value is a Float because the animator was built with ofFloat.
                    layoutParams.height = (update.animatedValue as Float).toInt()
                    requireRecyclerView().requestLayout()
                }
                animator.duration = 200L
                animator.interpolator = LinearInterpolator()
                animator.start()
            }
        }
    }

    companion object
}
