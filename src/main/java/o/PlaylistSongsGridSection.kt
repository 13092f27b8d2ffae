/*
 * Sets up a grid RecyclerView of playlist songs and keeps its height in step with a footer that
 * expands or collapses the list. bind must run before bindSongs, because bindSongs reads the
 * divider and replaces the first decoration that bind adds. bindSongs stores the collapsed and
 * full heights that animateHeight reads later. notify carries the footer's expanded state between
 * the footer listener and later bindSongs calls.
 */
package o

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.calmevan.classdetails.digital.featuredmusic.PlaylistFooter
import com.raltabex.dto.music.PlaylistSong
import javax.inject.Inject

/**
 * Handles setting the data of the [RecyclerView]
 * and expanding the list of songs when the [PlaylistFooter] is expanded.
 */
class PlaylistSongsGridSection @Inject constructor(
    private val resources: ResourceLookup,
    private val songAdapter: SongListAdapter<List<PlaylistSong>>,
    private val footerListener: FooterListener
) : SectionBase() {
    private val spanCount = resources.getInteger(R.integer.playlist_column_count)
    private val dividerSize: Int = resources.getDimensionPixelSize(DesignR.dimen.small_12dp)

    /**
     * Height of one item, in pixels: a 64dp dimension plus an 8dp one.
     */
    private val itemHeight = resources.getDimension(DesignR.dimen.xxxHuge_64dp) +
        resources.getDimension(DesignR.dimen.xSmall_8dp)

    private var totalHeight: Float? = null
    private var singleHeight: Float? = null
    private lateinit var divider: Drawable

    private val footer: PlaylistFooter by viewBinder().bind(R.id.playlist_footer, PlaylistFooter::class)

    private var notify = false

    override fun bind(holder: SectionHolder) {
        recyclerView().apply {
            layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
            divider = this@PlaylistSongsGridSection.resources.getDrawable(DesignR.drawable.list_item_divider, context)
            addItemDecoration(SongDividerDecoration(divider, dividerSize, dividerSize))
            adapter = songAdapter.adapter
            isNestedScrollingEnabled = false
        }
        // The callback stores the new state and reports only expansion to footerListener. It
        // animates in both directions.
        footer.setExpandedStateListener(notify) { expanded ->
            notify = expanded
            if (notify) {
                footerListener.onFooterExpanded(FooterEvent.Expanded)
            }
            animateHeight(notify)
        }
    }

    override fun bindSongs(songs: List<PlaylistSong>) {
        songAdapter.setData(songs)
        val size = songs.size
        // The footer and the collapsed height apply only from five songs up. With 6 songs, the
        // collapsed height is itemHeight*3 and the full height is itemHeight*6.
        val footerShouldBeShown = size > 4
        setVisible(footer, footerShouldBeShown)

        if (footerShouldBeShown) {
            // Collapsed list shows three rows
            singleHeight = (itemHeight * 3)
            totalHeight = (itemHeight * size)
            if (notify) {
                setHeight(recyclerView(), totalHeight!!.toInt())
            } else {
                setHeight(recyclerView(), singleHeight!!.toInt())
            }
        } else {
            // Without a footer, the decoration that bind added at index 0 is swapped for one drawn
            // with drawWithoutFooter.
            recyclerView().removeItemDecorationAt(0)
            recyclerView().addItemDecoration(SongDividerDecoration(divider, dividerSize, dividerSize, drawWithoutFooter = true))
            setHeight(recyclerView(), (itemHeight * size).toInt())
        }
    }

    private fun animateHeight(animate: Boolean) {
        // Both heights stay null until bindSongs has seen more than four songs, so no animation
        // runs before that.
        val animationStartHeight = singleHeight ?: return
        val animationEndHeight = totalHeight ?: return
        // Expanding grows from the collapsed height to the full height, and collapsing runs the
        // same range in reverse.
        val startValue: Float = if (animate) animationStartHeight else animationEndHeight
        val endValue: Float = if (animate) animationEndHeight else animationStartHeight
        val animation = ValueAnimator.ofFloat(startValue, endValue)
        animation.addUpdateListener(::updateHeight)
        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    private fun updateHeight(valueAnimator: ValueAnimator) {
        val recyclerView = recyclerView()
        // The cast holds because ofFloat yields Float values, and requestLayout applies each new
        // height.
        recyclerView.layoutParams.height = (valueAnimator.animatedValue as Float).toInt()
        recyclerView.requestLayout()
    }

    companion object
}
