/*
 * Turns one ChallengeCardState into a list item keyed by its challenge item's id, building a
 * ChallengeCard view and binding the item, the join-loading flag and two click callbacks to it.
 * unbindCard runs the superclass step first, then clears the card's tap listener. The index is
 * fixed at -1, and configs holds only the state passed in.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.ChallengeCard

class ChallengeCardModel(
    private val config: ChallengeCardState,
    private val onJoinClick: (() -> Unit)?,
    private val onCardClick: () -> Unit
) : ListItemModel<ChallengeCard>(config.challengeItem().id) {

    /**
     * Never reassigned, so index always reports -1.
     */
    private val position: Int = -1
    private val childConfigs: Array<ChallengeCardState> = arrayOf(config)

    override fun createView(context: Context): View {
        return createCard(context)
    }

    fun createCard(context: Context): ChallengeCard = ChallengeCard(context)

    override fun bindCard(card: ChallengeCard) {
        card.setChallengeItem(config.challengeItem())
        card.setJoinLoading(config.isJoinLoading())
        // Set even when onJoinClick is null, in which case a join tap does nothing.
        card.setJoinOnClickedListener {
            onJoinClick?.invoke()
        }
        card.setOnClickListener {
            onCardClick()
        }
    }

    override fun unbindCard(card: ChallengeCard) {
        super.unbindCard(card)
        // Removes the card tap listener set in bindCard.
        card.setOnClickListener(null)
    }

    override val index: Int
        get() = position

    override val configs: Array<ChallengeCardState>
        get() = childConfigs

}
