/*
 * Wraps one ChallengeItem as a list row that creates a CompletedChallengeCard and binds the item
 * and a click listener to it. The item's id is passed to the base class.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.completed.CompletedChallengeCard
import com.raltabex.dto.challenges.ChallengeItem

public class CompletedChallengeRow(
    private val item: ChallengeItem,
    private val clickListener: View.OnClickListener,
) : ChallengeRowBase(item.id) {
    /**
     * boundItems exposes this single-element array that holds the row's one item.
     */
    private val items = arrayOf(item)

    protected override val boundItems: Array<ChallengeItem>
        protected get() = items

    override fun bind(data: Any) {
        // The cast expects the view built by createView.
        bindCard(data as CompletedChallengeCard)
    }

    override fun createView(context: Context): View {
        return createCard(context)
    }

    fun createCard(context: Context): CompletedChallengeCard {
        return CompletedChallengeCard(context)
    }

    fun bindCard(card: CompletedChallengeCard) {
        card.setCardData(item)
        card.setOnClickListener(clickListener)
    }

}
