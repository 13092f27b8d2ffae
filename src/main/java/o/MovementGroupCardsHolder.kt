/*
 * Binds a card made of one header and two movement group cards, with the header and the pair of
 * cards each filled by its own call.
 */
package o

import com.calmevan.circuits.browse.epoxy.BrowseCardHeader
import com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

/**
 * A [ViewBindingHolder] for a card header and two movement group cards.
 */
public class MovementGroupCardsHolder @KeepConstructor constructor() : ViewBindingHolder() {

    /**
     * Each view comes from a delegate keyed by its layout id and expected view type.
     */
    private val header: BrowseCardHeader by viewBinder().bind(R.id.card_header, BrowseCardHeader::class)
    private val firstMovementGroupCard: BrowseMovementGroupCard by viewBinder().bind(R.id.movement_group_card_1, BrowseMovementGroupCard::class)
    private val secondMovementGroupCard: BrowseMovementGroupCard by viewBinder().bind(R.id.movement_group_card_2, BrowseMovementGroupCard::class)

    fun bindHeader(cardData: CardData, cardListener: () -> Unit) {
        header.setData(cardData, cardListener)
    }

    /**
     * The pair's order sets placement: the first summary fills card 1 and the second fills card 2.
     */
    fun bindMovementGroups(pair: Pair<CircuitsMovementGroupSummaryData, CircuitsMovementGroupSummaryData>) {
        val firstMovementGroup = pair.first
        firstMovementGroupCard.setData(firstMovementGroup)
        val secondMovementGroup = pair.second
        secondMovementGroupCard.setData(secondMovementGroup)
    }
}
