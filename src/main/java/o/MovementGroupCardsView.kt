/*
 * Fills a card layout made of one header and two movement-group cards, with each view looked up by
 * id through the inherited delegatedViewFinder. The header and the cards are bound by separate
 * calls, so either can be refreshed without the other.
 */
package o

import com.calmevan.circuits.browse.epoxy.BrowseCardHeader
import com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

class MovementGroupCardsView @InjectConstructor constructor() : DelegatedViewHolder() {
    private val header: BrowseCardHeader by delegatedViewFinder.bindView(R.id.card_header, BrowseCardHeader::class)
    private val firstMovementGroupCard: BrowseMovementGroupCard by delegatedViewFinder.bindView(R.id.movement_group_card_1, BrowseMovementGroupCard::class)
    private val secondMovementGroupCard: BrowseMovementGroupCard by delegatedViewFinder.bindView(R.id.movement_group_card_2, BrowseMovementGroupCard::class)

    /**
     * The header receives toPage along with its data.
     */
    fun bindHeader(data: CardHeaderData, toPage: () -> Unit) {
        header.setData(data, toPage)
    }

    /**
     * The pair fixes the count at two: first feeds movement_group_card_1 and second feeds
     * movement_group_card_2.
     */
    fun bindMovementGroups(data: Pair<CircuitsMovementGroupSummaryData, CircuitsMovementGroupSummaryData>) {
        firstMovementGroupCard.setData(data.first)
        secondMovementGroupCard.setData(data.second)
    }
}
