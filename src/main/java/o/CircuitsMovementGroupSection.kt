/*
 * Epoxy holder for a browse section that shows a header above a single movement group card. Each
 * view is fetched through a viewBinder delegate when first used, and the two bind methods just
 * pass their data to the matching view.
 */
package o

import com.calmevan.circuits.browse.epoxy.BrowseCardHeader
import com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

class CircuitsMovementGroupSection @KeepConstructor constructor() : BaseEpoxyHolder() {
    private val header: BrowseCardHeader by viewBinder().bind(ResourceIds.id.card_header, BrowseCardHeader::class)
    private val movementGroupCard: BrowseMovementGroupCard by viewBinder().bind(ResourceIds.id.the_one_movement_group_card, BrowseMovementGroupCard::class)

    fun bindHeader(
        header: HeaderData,
        onViewAllCallback: () -> Unit
    ) {
        // The callback goes to the header view along with the data; nothing in this holder calls
        // it.
        this.header.setData(header, onViewAllCallback)
    }

    fun bindMovementGroup(MovementGroup: CircuitsMovementGroupSummaryData) {
        movementGroupCard.setData(MovementGroup)
    }
}
