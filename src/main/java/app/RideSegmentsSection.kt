/*
 * Shows a list of ride segments as a non-scrolling grid inside a recycler section. The span count
 * and spacing are read once from the resource provider when the section is built. onBind then sets
 * up the recycler view with a grid layout, a single spacing decoration and the adapter from the
 * segments holder.
 */
package app

import androidx.recyclerview.widget.GridLayoutManager
import com.raltabex.dto.RideSegment

class RideSegmentsSection @Injectable constructor(DefaultRideSegmentsPresenter: ResourceProvider, private val segments: AdapterHolder<List<RideSegment>>) : RecyclerSection(segments) {

    private val layout: Int = ClassPlanResources.layout.class_plan_old
    private val spanCount: Int
    private val spacing: Int

    override val layoutRes: Int
        get() {
            val i = oddCounter + 87
            evenCounter = i % 128
            val res = layout
            val i3 = evenCounter + 3
            oddCounter = i3 % 128
            return res
        }

    override fun onBind(holder: SectionHolder) {
        recyclerView().let {
            // Orientation 0 is horizontal, so spanCount sets how many rows the grid has.
            it.layoutManager = GridLayoutManager(it.context, spanCount, 0, false)
            // Walking down from the last index keeps each removal from shifting the indices still
            // to be visited. Clearing the old spacing decorations stops repeated binds from
            // stacking them.
            for (index in it.itemDecorationCount - 1 downTo 0) {
                if (it.getItemDecorationAt(index) is GridSpacingDecoration) it.removeItemDecorationAt(index)
            }
            it.addItemDecoration(GridSpacingDecoration(spacing, spacing))
            it.adapter = segments.adapter
            it.isNestedScrollingEnabled = false
        }
        val i = evenCounter + 119
        oddCounter = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }
    init {
        spanCount = with(DefaultRideSegmentsPresenter) { getInteger(ClassPlanResources.integer.class_plan_row_count) }
        spacing = with(DefaultRideSegmentsPresenter) { getDimensionPixelSize(CoreResources.dimen.small) }

    }

    companion object{

        // These counters only steer branches; evenCounter stays even and oddCounter odd,
        // so the null dereference never runs.
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
