/*
 * Binds performance graph data to a graph section and, before the title, graph and summary are
 * bound, fills a horizontal row with one icon marker per ride segment, each sized in proportion to
 * the segment's length.
 */
package app

import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.RideSegment
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject

class SegmentBarViewHolder @Inject constructor(itemView: GraphSectionView) : GraphSectionViewHolder(itemView) {
    private val iconsLayout: LinearLayout by viewFinder()
        .bindView(R.id.icons_layout, LinearLayout::class)

    override fun bind(data: PerformanceGraphData, position: Int) {
        addSegmentViews(data)
        bindTitle(data)
        bindGraph(data, position)
        bindSummary(data, position)
    }

    /**
     * Add segment markers to the bar
     */
    private fun addSegmentViews(data: PerformanceGraphData) {
        // Markers from an earlier bind are removed first; a null segment list adds none.
        iconsLayout.removeAllViews()
        val segmentList: List<RideSegment>? = data.segmentList
        if (segmentList == null) return
        for (segment in segmentList) {
            // Add the layout space
            val frameLayout = FrameLayout(rootView().context)
            iconsLayout.addView(frameLayout)
            // Width 0 with weight segment.length splits the row by length, so segments of 30 and
            // 60 get one third and two thirds of it; height -1 fills the row.
            frameLayout.layoutParams =
                LinearLayout.LayoutParams(0, -1, segment.length)

            // Add the icon view
            val iconView = SimpleDraweeView(rootView().context)
            frameLayout.addView(iconView)
            // Every icon is square, using the xLarge icon size converted to pixels.
            val size = dimensionResolver()
                .toPixels(Dimensions.IconSize.xLarge)
            ViewSizes.setSize(iconView, size, size)
            ImageLoaders.load(DraweeLoaders.loaderFor(iconView), segment.iconUrl)
        }
    }
}
