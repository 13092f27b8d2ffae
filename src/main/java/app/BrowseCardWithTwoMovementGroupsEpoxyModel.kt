/*
 * Builds a browse card for one workout summary that shows its header and its first two movement
 * groups side by side. Binding sets the header data, the header and card click callbacks, and the
 * movement-group pair, and unbinding clears the card's click listener.
 */
package app

import android.content.Context
import com.calmevan.circuits.browse.epoxy.BrowseCardWithTwoMovementGroups
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

public class BrowseCardWithTwoMovementGroupsEpoxyModel(
    private val workoutSummary: CircuitsWorkoutSummaryData,
    private val onCardClick: () -> Unit,
    private val onHeaderClick: () -> Unit
) : BaseEpoxyModel<BrowseCardWithTwoMovementGroups>(workoutSummary.id) {

    /**
     * Holds only the single summary this model was built from.
     */
    override val models: Array<CircuitsWorkoutSummaryData> = arrayOf(workoutSummary)

    override fun createCard(context: Context) = BrowseCardWithTwoMovementGroups(context)

    override fun bindCard(card: BrowseCardWithTwoMovementGroups) {
        card.setHeaderData(
            workoutSummary.toHeaderData(),
            onHeaderClick
        )

        card.setOnClickListener { onCardClick() }

        card.setMovementGroupData(
            workoutSummary.movementGroups.take(2).let {
                // Needs at least two movement groups: with one, it[1] throws, and with none,
                // first() throws.
                it.first() to it[1]
            }
        )
    }

    override fun unbindCard(card: BrowseCardWithTwoMovementGroups) {
        // Clearing the listener stops a reused card from still calling this model's onCardClick.
        card.setOnClickListener(null)
    }
}
