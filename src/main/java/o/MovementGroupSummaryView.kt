/*
 * View holder that binds a card header and a single movement group card, each found by view id
 * through the delegated view finder. The two setData overloads update these views independently,
 * so callers fill each part with its own call.
 */
package o

import com.calmevan.circuits.browse.epoxy.BrowseCardHeader
import com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

class MovementGroupSummaryView @InjectableConstructor constructor() : DelegatedViewHolder() {

    private val header: BrowseCardHeader by delegatedViewFinder.findView(CircuitsR.id.card_header,
        BrowseCardHeader::class)
    private val movementGroupCard: BrowseMovementGroupCard by delegatedViewFinder.findView(CircuitsR.id.the_one_movement_group_card,
        BrowseMovementGroupCard::class)

    /**
     * The click handler goes only to the header, not to the movement group card.
     */
    fun setData(headerData: CardHeaderData, onClick: () -> Unit) {
        header.setData(headerData, onClick)
    }

    fun setData(movementGroupData: CircuitsMovementGroupSummaryData) {
        movementGroupCard.setData(movementGroupData)
    }
}
