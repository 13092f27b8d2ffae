/*
 * Card model that shows one circuits workout as a browse card with a header and a movement group,
 * routing header and card taps to the given callbacks. Unbind clears the card click listener so a
 * recycled view drops the old callback.
 */
package o

import android.content.Context
import com.calmevan.circuits.browse.epoxy.BrowseCardWithOneMovementGroup
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

class CircuitsWorkoutSummaryModel(
    private val workout: CircuitsWorkoutSummaryData,
    private val onCardClick: () -> Unit,
    private val onHeaderClick: () -> Unit,
) : CardModel<BrowseCardWithOneMovementGroup>(workout.id) {
    private val datas = arrayOf(workout)

    override fun createView(context: Context): BrowseCardWithOneMovementGroup =
        BrowseCardWithOneMovementGroup(context)

    override fun bind(card: BrowseCardWithOneMovementGroup) {
        card.setHeaderData(WorkoutHeaderMapper.toHeaderData(workout), onHeaderClick)
        card.setOnClickListener { onCardClick() }
        // Only the first movement group is shown, and first() throws if the list is empty.
        card.setMovementGroupData(workout.movementGroups.first())
    }

    override fun unbind(card: BrowseCardWithOneMovementGroup) {
        card.setOnClickListener(null)
    }

    override fun dataItems(): Array<CircuitsWorkoutSummaryData> = datas
}
