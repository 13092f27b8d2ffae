package app

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class SegmentIconsGraphViewHolder @Injectable constructor(detailView: GraphItemView) :
    PerformanceGraphViewHolder(detailView) {
    private val iconsLayout: LinearLayout by getDelegatedViewFinder().find(Property.id.icons_layout, LinearLayout::class)

    override fun bindData(performanceGraphData: PerformanceGraphData, position: Int) {
        addSegmentIcons(performanceGraphData)
        bindMetrics(performanceGraphData)
        bindPosition(position)
        bindGraph(performanceGraphData, position)
    }

    // one slot per ride segment, weighted by the segment's length, showing the segment's icon
    private fun addSegmentIcons(performanceGraphData: PerformanceGraphData) {
        // A null segment list adds no icons. Any views that already exist are cleared before
        // appending.
        iconsLayout.removeAllViews()
        performanceGraphData.segmentList?.forEach { segment ->
            val layout = FrameLayout(root.context)
            iconsLayout.addView(layout)
            // Zero size plus weight splits the space by segment length. For example, lengths 60
            // and 120 get one third and two thirds.
            layout.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, segment.length)
            val iconView = SimpleDraweeView(root.context)
            layout.addView(iconView)
            // Every icon is a fixed square, whatever its segment's width.
            val dimension = resourceHelper().dimensionPx(UiRes.dimen.xLarge_24dp)
            ViewSizes.setLayoutSize(iconView, dimension, dimension)
            iconView.imageRequest().loadImage(segment.iconUrl)
        }
    }
}
