/*
 * Shows a header above a horizontally scrolling row of movement group cards. An Epoxy controller
 * turns each summary into a card model, and setMovementGroups hands the list to that controller.
 * onViewCreated attaches the controller's adapter, a horizontal layout and spacing to the
 * recycler.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.browse.ClickableRecyclerView
import com.calmevan.circuits.browse.epoxy.BrowseCardHeader
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

class MovementGroupsSection @Injectable constructor(private val resources: ResourceProvider) : BaseSectionView() {

    private val controller = object : TypedEpoxyController<List<CircuitsMovementGroupSummaryData>>() {
        override fun buildModels(data: List<CircuitsMovementGroupSummaryData>) {
            // The width is read on each build, so every card in one pass gets the same width.
            val itemWidth = resources.getDimensionPixelSize(ResourceIds.Dimens.circuits_browse_movement_group_recycler_view_card_width)

            data.forEach {
                // Adds one card per summary in list order, so an empty list shows no cards.
                MovementGroupCardModel(it, itemWidth).addTo(this)
            }
        }
    }

    // Views are resolved lazily through the base section's view binder.
    private val header: BrowseCardHeader by viewBinder().bind(ResourceIds.ViewIds.card_header, BrowseCardHeader::class)
    private val recycler: ClickableRecyclerView by viewBinder().bind(ResourceIds.ViewIds.movement_groups_recycler, ClickableRecyclerView::class)

    override fun onViewCreated(viewContainer: ViewContainer) {
        super.onViewCreated(viewContainer)
        recycler.run {
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(Spacing.Dimens.small_12dp)))
            // A click on the recycler is passed on as a click on clickTarget().
            setViewClickListener {
                clickTarget().performClick()
            }
        }
    }

    fun bind(data: HeaderData, onClick: () -> Unit) {
        header.setData(data, onClick)
    }

    /**
     * setData makes the controller rebuild its models through buildModels with this list.
     */
    fun setMovementGroups(data: List<CircuitsMovementGroupSummaryData>) = controller.setData(data)

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recycler.addOnScrollListener(listener)
    }
}
