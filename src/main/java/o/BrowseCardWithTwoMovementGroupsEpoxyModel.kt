/*
 * Wraps one workout summary as a list item for BrowseCardWithTwoMovementGroups. createView builds
 * the card, bind casts the view and fills its header, click handler and movement groups, and
 * unbind detaches the click listener. The item id comes from the summary.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.circuits.browse.epoxy.BrowseCardWithTwoMovementGroups
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

public class BrowseCardWithTwoMovementGroupsEpoxyModel(
    private val model: CircuitsWorkoutSummaryData,
    private val onClick: () -> Unit,
    private val onHeaderClick: () -> Unit,
) : BaseEpoxyModel(model.getId()) {
    private val models = arrayOf(model)

    override fun bind(view: Any) {
        bindCard(view as BrowseCardWithTwoMovementGroups)
    }

    override fun createView(context: Context): View {
        return createCard(context)
    }

    override fun unbind(view: Any) {
        unbindCard(view as BrowseCardWithTwoMovementGroups)
    }

    override fun getModels(): Array<out Any?> {
        return modelArray()
    }

    internal fun createCard(context: Context): BrowseCardWithTwoMovementGroups {
        return BrowseCardWithTwoMovementGroups(context)
    }

    internal fun bindCard(card: BrowseCardWithTwoMovementGroups) {
        card.setHeaderData(WorkoutHeaderMapper.toHeaderData(model), onHeaderClick)
        card.setOnClickListener { onClick() }
        // The summary must hold at least two movement groups: first() throws
        // NoSuchElementException when there are none, and get(1) throws IndexOutOfBoundsException
        // when there is one. Groups past the second are ignored.
        val movementGroups = model.getMovementGroups().take(2)
        val first = movementGroups.first()
        val second = movementGroups.get(1)
        card.setMovementGroupData(Pair(first, second))
    }

    internal fun unbindCard(card: BrowseCardWithTwoMovementGroups) {
        // Clearing the listener stops a reused card from calling this item's onClick.
        card.setOnClickListener(null)
    }

    protected fun modelArray(): Array<CircuitsWorkoutSummaryData> {
        return models
    }
}
