package o

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.useractivityfeed.common.stats.StatStriveScoreView
import com.calmevan.useractivityfeed.common.stats.StatView

/**
 * Renders stat items into the root view group and arranges them with a [Flow] helper.
 */
public class StatsFlowRenderer @InjectConstructor constructor(
    private val resources: ResourceResolver
) : ViewRenderer() {
    
    /**
     * Replaces the current views with one view per item, arranged by a new [Flow].
     */
    public fun render(items: List<StatItem>, compact: Boolean) {
        // This throws ClassCastException if root is not a ViewGroup.
        val layout = root as ViewGroup
        
        // Clear and rebuild
        layout.removeAllViews()
        
        // Hide the layout if there are no items, show it otherwise
        if (items.isEmpty()) {
            // An empty list hides the layout, but an empty Flow is still added.
            layout.hideView()
        } else {
            layout.showView()
        }
        
        // Build all views first
        val views = items.map { item ->
            when (item) {
                is StatItem.Stat -> layout.createStatView(item)
                is StatItem.StriveScore -> layout.createStriveScoreView(item)
            }
        }

        // Create flow and add it
        val flow = layout.createFlow(compact)
        // The Flow is added before the stat views, so it is always the first child; the views are
        // added after it in attachFlowReferences.
        layout.addView(flow)

        // Attach references
        layout.attachFlowReferences(flow, views)
    }
    
    /**
     * Removes all views from the root view group.
     */
    public fun clear() {
        (root as ViewGroup).apply {
            removeAllViews()
            invalidate()
        }
    }
    
    private fun ViewGroup.createStatView(
        item: StatItem.Stat
    ) = StatView(context).apply {
        // Flow finds its views by id, so each view needs its own id.
        id = View.generateViewId()
        setData(
            item.title,
            item.value,
            item.unit
        )
    }

    private fun ViewGroup.createStriveScoreView(
        item: StatItem.StriveScore
    ) = StatStriveScoreView(context).apply {
        id = View.generateViewId()
        setStriveScoreData(item)
    }

    private fun ViewGroup.createFlow(compact: Boolean): Flow {
        return Flow(context).apply {
            id = View.generateViewId()
            // The compact mode fills the parent's width, and the packed chains keep the default
            // centring. The other mode wraps its content and starts at bias 0.
            if (compact) {
                setWrapMode(Flow.WRAP_CHAIN)
                setHorizontalStyle(Flow.CHAIN_PACKED)
                setVerticalGap(this@StatsFlowRenderer.resources.dimen(DimensR.dimen.small_12dp))
                setHorizontalGap(this@StatsFlowRenderer.resources.dimen(DimensR.dimen.huge_40dp))
                setOrientation(Flow.HORIZONTAL)
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                setWrapMode(Flow.WRAP_CHAIN)
                setHorizontalStyle(Flow.CHAIN_PACKED)
                setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
                setHorizontalBias(0.0f)
                setVerticalGap(this@StatsFlowRenderer.resources.dimen(DimensR.dimen.small_12dp))
                setHorizontalGap(this@StatsFlowRenderer.resources.dimen(DimensR.dimen.huge_40dp))
                setOrientation(Flow.HORIZONTAL)
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
    
    private fun ViewGroup.attachFlowReferences(flow: Flow, views: List<View>) {
        val ids = IntArray(views.size)

        // The id order follows the item order, so the Flow places the views in the same order as
        // the items.
        views.forEachIndexed { index, view ->
            ids[index] = view.id
            addView(view)
        }

        // The ids are set only after every referenced view is a child. The layout request is
        // posted so it runs after this call returns.
        flow.setReferencedIds(ids)

        // Request layout once the referenced views have been added
        post { requestLayout() }
    }
}
