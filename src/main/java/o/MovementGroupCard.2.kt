/*
 * Shows a card with a header and a horizontally scrolling list of movement group items built by an
 * Epoxy controller. Once the views are bound, the recycler gets the controller's adapter, a
 * horizontal layout and item spacing. After that, setMovementGroups rebuilds the list items and
 * bindHeader fills in the header. Clicks anywhere in the list are passed on as a click on the card
 * root.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.browse.ClickableRecyclerView
import com.calmevan.circuits.browse.epoxy.BrowseCardHeader
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

/**
 * Represents a movement groups card on the Circuits browse page.
 *
 * Includes movement group card header, and a horizontal recycler view of movement group cards only.
 */
internal class MovementGroupCard @ConstructorInject constructor(private val dimens: DimenResolver) : BaseCardView() {

    private val header: BrowseCardHeader by delegatedViewFinder.bindView(R.id.card_header, BrowseCardHeader::class)
    private val recycler: ClickableRecyclerView by delegatedViewFinder.bindView(R.id.movement_groups_recycler, ClickableRecyclerView::class)

    /**
     * Builds one model for each list entry every time new data is set, so an empty list shows no
     * items.
     */
    private val controller = object : TypedEpoxyController<List<CircuitsMovementGroupSummaryData>>() {
        override fun buildModels(movementGroups: List<CircuitsMovementGroupSummaryData>) {
            // The width is looked up once per build and given to every model as its span size.
            val spanSize = dimens.getDimensionPixelSize(R.dimen.circuits_browse_movement_group_recycler_view_card_width)
            movementGroups.forEach {
                MovementGroupModel(it, spanSize).addTo(this)
            }
        }
    }

    override fun onViewsBound(viewParent: CardViewParent) {
        super.onViewsBound(viewParent)

        recycler.apply {
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(dimens.getDimensionPixelSize(CommonR.dimen.small_12dp)))
            // Clicks on the recycler are forwarded to the whole card
            setViewClickListener { root.performClick() }
        }
    }

    fun bindHeader(headerModel: CardHeaderModel, onHeaderClicked: () -> Unit) {
        header.setData(headerModel, onHeaderClicked)
    }

    fun setMovementGroups(movementGroups: List<CircuitsMovementGroupSummaryData>) {
        controller.setData(movementGroups)
    }

    /**
     * Listeners are added, not replaced, so calling this twice registers both.
     */
    fun addOnScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        recycler.addOnScrollListener(onScrollListener)
    }
}
