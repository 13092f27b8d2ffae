/*
 * Turns a list of movement-group summaries into Epoxy card models. Each build reads the card width
 * once from the delegate's resources and adds one card per summary, in list order, all with that
 * width.
 */
package com.calmevan.circuits.browse.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.R
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData
import shared.BrowseCardWithMultipleMovementGroupsDelegate
import shared.MovementGroupCardModel
import support.StringDecoder

class BrowseCardWithMultipleMovementGroupsController(
    private val delegate: BrowseCardWithMultipleMovementGroupsDelegate
) : TypedEpoxyController<List<CircuitsMovementGroupSummaryData>>() {
    init {
        StringDecoder.prepare(1609758180293730492L)
    }

    override fun buildModels(data: List<CircuitsMovementGroupSummaryData>) {
        val cardWidth = delegate.systemResources.resources.getDimensionPixelSize(
            R.dimen.circuits_browse_movement_group_recycler_view_card_width
        )

        // An empty list adds no models, leaving nothing to show.
        data.forEach { movementGroup ->
            add(MovementGroupCardModel(movementGroup, cardWidth))
        }
    }
}
