/*
 * Sets up a sideways-scrolling grid of ride segments. The constructor reads the row count and item
 * spacing from resources once. onViewsBound then gives the base class's RecyclerView its layout
 * manager, a spacing decoration and the injected adapter.
 */
package app

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.RideSegment
import javax.inject.Inject
import o.BoundViews

class ClassPlanSegmentsDelegate @Inject constructor(
    resourceProvider: ResourceProvider,
    rideSegmentAdapter: AdapterProvider<List<RideSegment>>,
) : RecyclerViewDelegate(rideSegmentAdapter) {
    private val rideSegmentAdapter: AdapterProvider<List<RideSegment>> = rideSegmentAdapter
    private val layoutId: Int = R.layout.class_plan_old
    private val rowCount: Int = resourceProvider.getInteger(R.integer.class_plan_row_count)
    private val itemSpacing: Int = resourceProvider.getDimensionPixelSize(CommonR.dimen.small_12dp)

    override fun onViewsBound(binding: BoundViews) {
        val remainder = 2 % 2
        val recyclerView: RecyclerView = getRecyclerView()
        // Orientation 0 is GridLayoutManager.HORIZONTAL, so the span count is the number of rows;
        // with a row count of 2, segments fill two rows and scroll sideways.
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(), this.rowCount, 0, false))
        val spacing = this.itemSpacing
        // The same pixel spacing is passed as both of the first two arguments.
        recyclerView.addItemDecoration(GridSpacingDecoration(spacing, spacing, 0, 0, 12, null))
        recyclerView.setAdapter(this.rideSegmentAdapter.adapter)
        // Nested scrolling is turned off so this list does not take part in a parent's nested
        // scroll.
        recyclerView.setNestedScrollingEnabled(false)
        val step = controlState + 95
        controlSeed = step % 128
        if (step % 2 == 0) {
            val trap = 42 / 0
        }
    }

    override fun getLayoutId(): Int {
        val remainder = 2 % 2
        val step = controlState + 57
        controlSeed = step % 128
        val parity = step % 2
        val layout = this.layoutId
        if (parity == 0) {
            val trap = 32 / 0
        }
        return layout
    }

    companion object {
        // Control-flow counters; several branches depend on their parity.
        private var controlSeed = 1
        private var controlState = 0
    }
}
